package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.category.Category2;

import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;

/**
 * Binding for the VOD category layout. The header include sits inside slot 1's ConstraintLayout,
 * and the root scroll view is slot 0.
 */
public class VodCategoryBinding extends CategoryGridBinding {

    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 is one more than the highest slot used (4). It matches the count passed to k.
        sIncludes = new ViewDataBinding.d_2(5);
        sIncludes.a(
                1, new String[] {"layout_vod_header"}, new int[] {2}, new int[] {R.layout.layout_vod_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_category_list, 3);
        sViewsWithIds.put(R.id.movie_grid, 4);
    }
    /**
     * Starts all ones, and the constructor's i() call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public VodCategoryBinding(View root, androidx.databinding.d_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private VodCategoryBinding(View root, androidx.databinding.d_2 bindingComponent, Object[] res) {
        // Each res index must match its slot in the tables above.
        super(bindingComponent, root, (VodHeaderBinding) res[2] , (SmartListView) res[3]
            , (GridView) res[4]
            , (HorizontalScrollView) res[0]
            );

        // the included layout reports its changes to this binding
        ViewDataBinding includedBinding = this.header;
        // Skipped when the include slot holds null.
        if (includedBinding != null) {
            includedBinding.j = this;
        }
        ((ConstraintLayout) res[1]).setTag(null);
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a filter set during the update is flagged
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category2 filter = this.filter;
        // 0x6 is 0x4 (i()) plus 0x2 (setFilter). After setFilter the flags hold 0x2, and 0x2 & 0x6
        // is nonzero, so the header gets the filter.
        if ((dirtyFlags & 0x6L) != 0) {
                header.setFilter(filter);
        }
        // Runs on every pass, whatever the flags.
        this.header.e();
}
    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized(this) {
                // 4 falls inside the 0x6 mask, so the next pass pushes the current filter, even a
                // null one.
                mDirtyFlags = 4L;
        }
        this.header.i();
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTabBinding((VodHeaderBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTabBinding(VodHeaderBinding HomeTabBinding, int fieldId) {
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
        this.header.o(lifecycleOwner);
    }

    @Override
    public final void setFilter(Category2 filter) {
        // The field is written before the flag is raised, and d() reads filter only after taking
        // the flags.
        this.filter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(2);
        n();
    }



}
