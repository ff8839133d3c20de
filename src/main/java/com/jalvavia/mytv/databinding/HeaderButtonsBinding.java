/*
 * Binds a header layout with save and cancel buttons and no data variables: the constructor maps
 * six views, hands the cancel and save buttons to HeaderBaseBinding and registers itself on the
 * root view, and each bind pass only clears the dirty flag. inflate builds it from the exit and
 * save dialog layout without attaching it to a parent.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

public class HeaderButtonsBinding extends HeaderBaseBinding {

    /**
     * Maps view ids to slots 1 to 5 for views found by id; slot 0 holds the constraint layout cast
     * in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.guideline35, 1);
        VIEW_IDS.put(R.id.header, 2);
        VIEW_IDS.put(R.id.save, 3);
        VIEW_IDS.put(R.id.cancel, 4);
        VIEW_IDS.put(R.id.guideline36, 5);
    }

    public HeaderButtonsBinding(View rootView, DataBindingComponent component) {
        // Six slots: index 0 plus the five ids in VIEW_IDS.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 6, null, VIEW_IDS));
    }

    private HeaderButtonsBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Slot 4 (cancel) and slot 3 (save) are passed in that order, and that order decides which
        // base class parameter each button fills.
        super(rootView,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                component);

        Guideline topGuideline = (Guideline) bindings[1];
        Guideline bottomGuideline = (Guideline) bindings[5];
        AppCompatTextView header = (AppCompatTextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so the pass has nothing to write and only marks the binding
        // clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the next pass clears
            // it.
            this.mDirtyFlags = 1L;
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

    public static HeaderButtonsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached binding, so the caller must add
        // its root view to a window or dialog itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exit_save_dialog, null, false);
    }
}
