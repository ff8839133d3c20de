package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

import images.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the EPG list layout. Slot numbers in both tables below index the bindings array that the
 * constructor reads.
 */
public class EpgListBinding extends ItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 is one more than the highest slot used in either table (7). The same 8 is passed to mapBindings
        // in the constructor, so a new slot means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[] {"item_epg_date"}, new int[] {3}, new int[] {R.layout.item_epg_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.epg_date_list, 4);
        sViewsWithIds.put(R.id.epg_content_list, 5);
        sViewsWithIds.put(R.id.guideline37, 6);
        sViewsWithIds.put(R.id.guideline38, 7);
    }
    /**
     * Starts all ones, but the constructor's invalidateAll() call replaces it with 8 before any pass.
     */
    public long mDirtyFlags = -1L;

    public EpgListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private EpgListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each bindings index must match the slot given to that view above; the include binding is slot
        // 3.
        super(bindingComponent, root, (EpgWeekItemBaseBinding) bindings[3] , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );

        // the included layout reports its changes to this binding
        ViewDataBinding includedBinding = this.weekHeader;
        // Skipped when the include slot holds null.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        channelLogo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock and applied outside it. A change flagged
        // during the update therefore stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0xa is 0x8 (set by invalidateAll()) plus 0x2. After invalidateAll(), 8 & 0xa is nonzero, so this runs.
        if ((dirtyFlags & 0xaL) != 0) {
                weekHeader.setWeekItem();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.loadImage(channelLogo, null);
            TextViewBindingAdapter.setText(title, null);
        }
        // The included binding's pending bindings run on every pass, whatever the flags.
        executeBindingsOn(this.weekHeader);
}
    @Override
    public final boolean hasPendingBindings() {
        // The lock is dropped before asking the included binding, so its lock is never taken while
        // holding this one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.weekHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8 is in both masks used by executeBindings() (0xa and 0xc), so the next pass runs both groups.
                mDirtyFlags = 8L;
        }
        this.weekHeader.invalidateAll();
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
                return onChangeWeekHeader((EpgWeekItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekHeader(EpgWeekItemBaseBinding includedBinding, int fieldId) {
        // Only field 0 of the include marks this binding dirty, with bit 0x1. Other field ids
        // return false.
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
        this.weekHeader.setLifecycleOwner(lifecycleOwner);
    }



}
