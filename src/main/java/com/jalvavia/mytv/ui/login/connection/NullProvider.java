package com.jalvavia.mytv.ui.login.connection;

/**
 * get() never returns a value; every call ends in a NullPointerException.
 */
public final class NullProvider implements cg.a_2 {
    @Override
    public final Object get() {
        throw null;
    }
}
