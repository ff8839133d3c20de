/*
 * Caches the first value a delegate provider returns, so later get calls return it without calling
 * the delegate again, using double-checked locking. instance starts as the shared UNINITIALIZED
 * sentinel. The first caller to find it there takes the lock, rechecks, calls the delegate once,
 * stores the result and drops the delegate. wrap avoids wrapping a DoubleCheck a second time.
 */
package app.inject;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P p) {
        return p instanceof DoubleCheck ? p : new DoubleCheck<>(p);
    }

    public static void checkRecursion(Object oldValue, Object newValue) {
        boolean initialized = oldValue != UNINITIALIZED;
        if (initialized && oldValue != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + oldValue + " & " + newValue + ". This is likely due to a circular dependency.");
        }
    }

    @Override
    public T get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            synchronized (this) {
                value = this.instance;
                if (value == uninitialized) {
                    value = delegate.get();
                    // The monitor is reentrant, so delegate.get may call back into this get on the
                    // same thread and store a value first. If that nested value differs from the
                    // outer one, the call fails instead of overwriting it.
                    checkRecursion(this.instance, value);
                    this.instance = value;
                    // The delegate is no longer needed once the value is cached.
                    delegate = null;
                }
            }
        }
        return (T) value;
    }
}
