package com.jalvavia.stalker.viewmodel;

import cg.a_2;

public final class StalkerChannelVMProvider implements a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
