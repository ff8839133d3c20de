package androidx.appcompat.app;

/** Minified name of {@link AppCompatActivity}; {@code l} is addOnContextAvailableListener. */
public class c extends AppCompatActivity {

    public final void l(a.b_2 listener) {
        addOnContextAvailableListener(listener);
    }
}
