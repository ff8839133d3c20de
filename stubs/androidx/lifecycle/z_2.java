package androidx.lifecycle;

/**
 * Minified name of {@link MutableLiveData}: {@code j} is setValue, {@code k} postValue,
 * {@code d} getValue and {@code e} observe.
 */
public class z_2<T> extends MutableLiveData<T> {

    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public void k(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
