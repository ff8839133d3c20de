package inject;

/** Renamed {@code javax.inject.Provider}; get() is the real member. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
