/*
 * Provider whose get() always throws NullPointerException, because throwing null does that.
 */
package com.jalvavia.mytv.ui.login.connection;

import javax.inject.Provider;

public final class NullProvider implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}
