package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a direct child of a view by id, or null; hands on to the view-binding library. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
