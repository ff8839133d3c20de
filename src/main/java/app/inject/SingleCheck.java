/*
 * Lazily caches a delegate's result without locking, so concurrent first calls may each invoke the
 * delegate, and the last store wins. wrap leaves SingleCheck and DoubleCheck providers as they
 * are.
 */
package app.inject;

import javax.inject.Provider;

public final class SingleCheck<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public SingleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P p) {
        return (p instanceof SingleCheck || p instanceof DoubleCheck) ? p : new SingleCheck<>(p);
    }

    @Override
    public T get() {
        Object value = this.instance;
        if (value == UNINITIALIZED) {
            Provider<T> provider = delegate;
            // A null delegate means another thread already cleared it, which it does only after
            // writing instance, so rereading instance yields the cached value.
            if (provider == null) {
                value = this.instance;
            } else {
                value = provider.get();
                this.instance = value;
                // The delegate is no longer needed once the value is cached.
                delegate = null;
            }
        }
        return (T) value;
    }
}
