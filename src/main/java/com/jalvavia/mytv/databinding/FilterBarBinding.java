/*
 * Binds a Category filter's name into the title text of a bar layout. setFilter stores the
 * category, marks dirty bit 0 and asks for a rebind, and invalidateAll marks bit 1.
 * executeBindings takes and clears the dirty bits under the lock. If either bit was set, it then
 * writes the name, or null when no filter is set. The synchronized blocks keep flag updates from
 * other threads consistent with that read-and-clear.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.category.Category;
import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

public class FilterBarBinding extends SmartListBinding {

    /**
     * Maps the layout ids of views without binding expressions to their slot in the six-entry
     * array from mapBindings; slots 0 and 1 are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.year, 3);
        sViewsWithIds.put(R.id.a_z, 4);
        sViewsWithIds.put(R.id.series_count, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public FilterBarBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    // The views are mapped first so that they can be handed to the superclass.
    private FilterBarBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[0], (MaterialButton) bindings[2], component);
        // Clears the tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);

        // Storing this binding on the root lets DataBindingUtil.getBinding return it from the
        // view.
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
        final Category filter = this.filter;
        String name = null;

        // Bit 0 is the filter and bit 1 a full invalidation. After setFilter alone, flags is 1 and
        // 1 & 3 = 1, so the name is rebound.
        final long dirtyFlags = flags & 3L;
        if ((dirtyFlags != 0) && filter != null) {
            name = filter.name;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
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
            // Assigns rather than ORs, so a pending filter bit is replaced; executeBindings still
            // rebinds because bit 1 alone passes the mask of 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so returning false reports every id as unknown.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFilter(Category filter) {
        this.filter = filter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
