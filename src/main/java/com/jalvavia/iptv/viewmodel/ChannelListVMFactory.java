/*
 * Implements javax.inject Provider through one overridden get method.
 */
package com.jalvavia.iptv.viewmodel;

import javax.inject.Provider;

public final class ChannelListVMFactory implements Provider {

    @Override
    public final Object get() {
        throw null;
    }

}
