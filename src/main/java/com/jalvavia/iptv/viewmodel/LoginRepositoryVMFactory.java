/*
 * A javax.inject Provider implementation declaring only the get method.
 */
package com.jalvavia.iptv.viewmodel;

import javax.inject.Provider;

public final class LoginRepositoryVMFactory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }

}
