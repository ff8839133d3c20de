/*
 * A provider whose get never returns a value: throwing null raises a NullPointerException on every
 * call.
 */
package app.player;

import javax.inject.Provider;

public final class EmptyMediaPlayerProvider implements Provider {
    public EmptyMediaPlayerProvider() {}

    @Override
    public Object get() {
        throw null;
    }
}
