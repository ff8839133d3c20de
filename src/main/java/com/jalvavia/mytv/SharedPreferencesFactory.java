/*
 * A javax.inject Provider implementation whose one declared method is get.
 */
package com.jalvavia.mytv;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }
}
