/*
 * Provider stub whose get throws NullPointerException through throw null.
 */
package mediaplayer;

import javax.inject.Provider;

public final class PlaceholderSupplierH implements Provider {
    @Override
    public final Object get() {
        throw null;
    }
}
