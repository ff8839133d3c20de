package providers;

/** Renamed {@code javax.inject.Provider}; get() is the real member. */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
