package androidx.databinding;

/** DataBindingUtil's mapper under its minified name: a = the app's DataBinderMapperImpl. */
public final class e_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private e_2() {
    }
}
