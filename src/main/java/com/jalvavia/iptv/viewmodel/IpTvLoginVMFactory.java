/*
 * Provider whose get returns the class-name string com.jalvavia.iptv.viewmodel.IpTvLoginVM, not an
 * instance of that view model.
 */
package com.jalvavia.iptv.viewmodel;

import javax.inject.Provider;

public final class IpTvLoginVMFactory implements Provider {

    @Override
    public final Object get() {
        return "com.jalvavia.iptv.viewmodel.IpTvLoginVM";
    }

    public static final class InstanceHolder {
        static {
            new IpTvLoginVMFactory();
        }

        private InstanceHolder() {
        }
    }
}
