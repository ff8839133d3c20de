/*
 * Binds a series screen made of a category list, a grid, a horizontal scroller and an included
 * series header binding. setCategoryItem sets dirty bit 1, header changes set bit 0, and
 * invalidateAll sets bit 2 and also invalidates the header. executeBindings forwards the category
 * to the header's setFilter only for bits 1 or 2. It then always lets the header run its own
 * pending bindings.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.category.Category;
import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;

public class SeriesBinding extends GridBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all; the header include sits inside the view at slot 1, and its binding
        // fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_series_header"}, new int[]{2}, new int[]{R.layout.layout_series_header});
        // The category list and grid are found by id at slots 3 and 4; slot 0 is passed on as the
        // scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.series_category_list, 3);
        sViewsWithIds.put(R.id.series_grid, 4);
    }

    public long dirtyFlags = -1L;

    public SeriesBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    // The views are mapped first so that they can be handed to the superclass.
    private SeriesBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (SmartListBinding) bindings[2], (HorizontalScrollView) bindings[0], (SmartListView) bindings[3], (GridView) bindings[4]);
        final ViewDataBinding layout = this.includedLayout;
        // Registers the header as a child binding so its rebinds go through this one; this is
        // skipped when no header binding was created.
        if (layout != null) {
            setContainedBinding(layout);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.scrollView.setTag(null);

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
        final Category categoryItem = this.categoryItem;

        // Bit 0 alone, a header change, is masked out, so the filter is not pushed again. For
        // example, setCategoryItem gives flags 2, and 2 & 6 = 2 calls setFilter.
        final long dirtyFlags = flags & 6L;
        if (dirtyFlags != 0) {
            includedLayout.setFilter(categoryItem);
        }

        // Runs the header's own pending bindings, whatever this pass's flags were.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the header has some, since executeBindings runs it
        // too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the header as well makes the next pass rebind both layouts.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // Only the included header layout (local field 0) is observed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 means all properties changed, and returning true tells the binding framework
        // to schedule a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycleOwner owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCategoryItem(Category categoryItem) {
        this.categoryItem = categoryItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
