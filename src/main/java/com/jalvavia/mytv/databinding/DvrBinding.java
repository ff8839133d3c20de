/*
 * Binds fixed values to the three text views it inherits from ThreeTextBinding. It has no
 * variables or setters. invalidateAll() sets flag 0x4, and executeBindings() takes and clears the
 * flags under the lock. When 0x4 is present, it writes null to firstText and thirdText and a fixed
 * string to secondText.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DvrBinding extends ThreeTextBinding {

    /**
     * Gives slots 4 and 5 to two views found only by id, after the tagged views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dvr, 4);
        sViewsWithIds.put(R.id.guideline39, 5);
    }
    public long mDirtyFlags = -1L;

    public DvrBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 is one more than the highest slot in the table above (5).
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DvrBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );


        // Clears the tags on the three text views and the root layout after mapBindings has read
        // them into the array.
        firstText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, where the library finds it
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String numberText = null;
        // The class has no setters, so invalidateAll() (0x4) is the only source of flags, and 0x4 & 0x5 is
        // nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
            numberText = "null - " + null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same values are written on every pass that runs, so repeating invalidateAll() changes
            // nothing visible.
            TextViewBindingAdapter.setText(firstText, null);
            TextViewBindingAdapter.setText(secondText, numberText);
            TextViewBindingAdapter.setText(thirdText, null);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the class declares no variables to set.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
