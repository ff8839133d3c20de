/*
 * Binding for a loading layout with no variables or expressions. It maps its views, registers
 * itself on the root and tracks a single dirty bit. hasPendingBindings therefore reports true
 * until the first executeBindings pass clears that bit.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

public class LoadingBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the spinner is located by id, at slot 1 of the two-entry array; slot 0, the root
        // layout, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin, 1);
    }

    public long dirtyFlags = -1L;

    public LoadingBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is built.
    private LoadingBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
