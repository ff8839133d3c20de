package com.jalvavia.iptv.viewmodel;

public final class LoginRepositoryVMFactory implements cg.a_2 {

    @Override
    public final Object get() {
        throw null;
    }

}
