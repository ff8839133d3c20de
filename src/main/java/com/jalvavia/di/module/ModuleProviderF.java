package com.jalvavia.di.module;

import cg.a_2;

public final class ModuleProviderF implements a_2 {
    /**
     * get() always ends in a NullPointerException and never returns a value.
     */
    @Override
    public final Object get() {
        throw null;
    }
}
