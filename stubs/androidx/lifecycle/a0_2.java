package androidx.lifecycle;

/** Minified name of {@link Observer}; {@code d} is onChanged. */
public interface a0_2<T> extends Observer<T> {

    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
