/*
 * Binding for a title layout whose text expression is a fixed null. Unlike its siblings, it
 * assigns titleView itself after calling the base constructor. It keeps one dirty bit from
 * invalidateAll, which executeBindings uses to reset the text.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mytv.plustv.R;

public class TitleBinding extends BaseTitleBinding {

    public final AppCompatTextView titleView;

    public long dirtyFlags = -1L;

    public TitleBinding(View root, DataBindingComponent component) {
        // Two slots, root and title, both located by binding tags.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    // The views are mapped before the superclass is built.
    private TitleBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(root, component);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Set here because the base constructor takes no views.
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The value is a constant null, so every dirty pass sets the title text to null. For
        // example, after invalidateAll flags is 2, and 2 & 3 = 2 passes.
        final String title = null;

        final long dirtyFlags = flags & 3L;
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
