package cg;

/** Minified name of {@code javax.inject.Provider}; get() is the real member. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
