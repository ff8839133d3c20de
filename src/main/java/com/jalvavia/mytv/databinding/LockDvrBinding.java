/*
 * Fills an icon and text layout that also holds DVR and lock icons: the constructor maps six
 * views, passes four of them to AbstractIconTextBinding and schedules a pass. In that pass bit 4
 * from invalidateAll clears the icon's URL and the title and gives the subtitle a zero-padded
 * number, while bits 1 and 2 would select the subtitle and the icon and title branches separately.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;
import images.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LockDvrBinding extends AbstractIconTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 4 and 5 hold the DVR and lock icons, found by id; slots 0 to 3 are the root,
        // subtitle, icon and title.
        VIEW_IDS.put(R.id.dvr, 4);
        VIEW_IDS.put(R.id.lock, 5);
    }

    public LockDvrBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private LockDvrBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts reorder slots to the base constructor's parameters: root 0, icon 2, title 3,
        // subtitle 1.
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);

        AppCompatImageView dvrIcon = (AppCompatImageView) bindings[4];
        AppCompatImageView lockIcon = (AppCompatImageView) bindings[5];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 5 covers bits 1 and 4, so the subtitle is also rewritten on a full refresh.
        long subtitleChanged = dirtyFlags & 5L;
        // %04d pads to four digits, so 0 becomes "0000", and 7 would become "0007".
        String format = subtitleChanged != 0L ? String.format("%04d", Integer.valueOf(0)) : null;
        // Mask 6 covers bits 2 and 4, so a null URL and a null title reach the adapters on every
        // full refresh.
        if ((dirtyFlags & 6L) != 0L) {
            ImageBindingAdapters.setUrl(iconView, null);
            TextViewBindingAdapter.setText(titleView, null);
        }
        if (subtitleChanged != 0L) {
            TextViewBindingAdapter.setText(subtitleView, format);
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
            // Bit 4 alone satisfies both masks in executeBindings, so the pass after this call
            // updates all three views.
            this.mDirtyFlags = 4L;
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
