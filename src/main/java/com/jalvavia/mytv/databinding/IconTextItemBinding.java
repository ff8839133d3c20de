/*
 * Shows an IconTextItem as an icon and a line of text. setIconItem stores the item, sets flag 0x1
 * under the lock and requests a rebind, while invalidateAll() sets 0x2. executeBindings() takes
 * and clears the flags, reads the item's two resource ids and loads the text through the root
 * view's context, then applies both views when either flag was set.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

import icontext.IconTextItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconTextItemBinding extends IconTextBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public IconTextItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 is one more than the highest slot read (bindings[2]).
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );



        // Clears the tags on the bound views and the root layout once mapBindings has placed them
        // in the array.
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        text.setTag(null);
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
        IconTextItem iconItem = this.mIconItem;
        String iconItemText = null;
        int iconItemName = 0;
        int iconItemIcon = 0;
        // 0x3 is setIconItem (0x1) plus invalidateAll() (0x2). Either one is enough to trigger a refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                // With no item, name and icon both stay 0 and the text stays null.
                if (iconItem != null) {
                    iconItemName = iconItem.name;
                    iconItemIcon = iconItem.icon;
                }
                // name is resolved as a string resource id, and Context.getString throws
                // Resources.NotFoundException for an id that names no resource. With no item, the
                // lookup is skipped and the text is null.
                iconItemText = iconItem == null ? null : getRoot().getContext().getString(iconItemName);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item this receives 0, and the text view is given null.
            icon.setImageResource(iconItemIcon);
            TextViewBindingAdapter.setText(text, iconItemText);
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
                mDirtyFlags = 0x2L;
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

    @Override
    public final void setIconItem(IconTextItem iconItem) {
        this.mIconItem = iconItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding with the variable's id before scheduling the pass.
        notifyPropertyChanged(22);
        requestRebind();
    }


}
