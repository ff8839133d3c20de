package androidx.lifecycle;

/** Minified name of {@link MutableLiveData}: {@code j} is setValue and {@code d} getValue. */
public class z_2<T> extends MutableLiveData<T> {

    public void j(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
