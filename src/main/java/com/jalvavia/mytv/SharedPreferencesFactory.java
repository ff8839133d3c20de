package com.jalvavia.mytv;

public final class SharedPreferencesFactory implements cg.a_2 {

    @Override
    public final Object get() {
        throw null;
    }
}
