package a;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Minified name of {@link OnContextAvailableListener}; {@code a()} is onContextAvailable. */
public interface b_2 extends OnContextAvailableListener {

    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
