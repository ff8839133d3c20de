package i9;

/** Stand-in for Firebase's own inject Provider (minified, not served). */
public interface b_2<T> {
    T get();
}
