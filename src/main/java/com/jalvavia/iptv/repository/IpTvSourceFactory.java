package com.jalvavia.iptv.repository;

public final class IpTvSourceFactory implements cg.a_2 {

    @Override
    public final Object get() {
        throw null;
    }
}
