/*
 * Binding for a layout with only a root and no expressions. It maps the single view, registers
 * itself on the root and keeps one dirty bit. invalidateAll sets that bit and executeBindings
 * clears it, which is all hasPendingBindings reports.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

public class SimpleRootBinding extends BaseRootBinding {

    public long dirtyFlags = -1L;

    public SimpleRootBinding(View view, DataBindingComponent component) {
        // A single slot, the root layout, found by its binding tag since no id map is given.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // The views are mapped before the superclass is built.
    private SimpleRootBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
