package com.jalvavia.iptv.viewmodel;

public final class ChannelListVMFactory implements cg.a_2 {

    @Override
    public final Object get() {
        throw null;
    }

}
