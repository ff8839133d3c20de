package com.jalvavia.iptv.repository;

public final class IpTvRepositoryFactory implements cg.a_2 {

    @Override
    public final Object get() {
        throw null;
    }
}
