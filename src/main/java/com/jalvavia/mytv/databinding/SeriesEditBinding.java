/*
 * Locates the header, category list and three buttons of a series edit layout by id. It hands the
 * buttons and list to its ButtonBarBinding base, root first and binding component last. It binds
 * no values: invalidateAll() sets flag 1 and requests a rebind, and executeBindings() only clears
 * the flags. As a result, hasPendingBindings() is true from an invalidate until the next pass.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;

public class SeriesEditBinding extends ButtonBarBinding {

    /**
     * Slots 1 to 5 hold views found only by id, and slot 0 is the root layout; the header in slot
     * 1 is not passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.series_edit_category_list, 2);
        sViewsWithIds.put(R.id.select_all, 3);
        sViewsWithIds.put(R.id.unselect_all, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    public long mDirtyFlags = -1L;

    public SeriesEditBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 is one more than the highest slot in the table (5).
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }


    private SeriesEditBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (MaterialButton) bindings[5]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (SmartListView) bindings[2]
            , bindingComponent
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Keeps hasPendingBindings() true until the next executeBindings().
                mDirtyFlags = 1L;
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
