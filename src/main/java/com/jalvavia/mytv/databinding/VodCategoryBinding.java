package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.category.Category;

import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;

/**
 * Binding for the VOD category layout. The header include sits inside slot 1's ConstraintLayout,
 * and the root scroll view is slot 0.
 */
public class VodCategoryBinding extends CategoryGridBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 is one more than the highest slot used (4). It matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1, new String[] {"layout_vod_header"}, new int[] {2}, new int[] {R.layout.layout_vod_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_category_list, 3);
        sViewsWithIds.put(R.id.movie_grid, 4);
    }
    /**
     * Starts all ones, and the constructor's invalidateAll() call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public VodCategoryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private VodCategoryBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each bindings index must match its slot in the tables above.
        super(bindingComponent, root, (VodHeaderBinding) bindings[2] , (SmartListView) bindings[3]
            , (GridView) bindings[4]
            , (HorizontalScrollView) bindings[0]
            );

        // the included layout reports its changes to this binding
        ViewDataBinding includedBinding = this.header;
        // Skipped when the include slot holds null.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a filter set during the update is flagged
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category filter = this.filter;
        // 0x6 is 0x4 (invalidateAll()) plus 0x2 (setFilter). After setFilter the flags hold 0x2, and 0x2 & 0x6
        // is nonzero, so the header gets the filter.
        if ((dirtyFlags & 0x6L) != 0) {
                header.setFilter(filter);
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(this.header);
}
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 falls inside the 0x6 mask, so the next pass pushes the current filter, even a
                // null one.
                mDirtyFlags = 4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((VodHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(VodHeaderBinding headerBinding, int fieldId) {
        // Only field 0 of the header marks this binding dirty, with bit 0x1.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setFilter(Category filter) {
        // The field is written before the flag is raised, and executeBindings() reads filter only after taking
        // the flags.
        this.filter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }



}
