/*
 * A javax.inject Provider whose get never yields a value.
 */
package app.player2;

import javax.inject.Provider;

public final class NullProvider implements Provider {

    @Override
    public Object get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
