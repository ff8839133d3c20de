/*
 * Fills an icon, a title and a subtitle from an AppSettingsItem, using a Context to turn the
 * item's resource ids into strings and a drawable. setItem sets flag 0x1, setContext sets 0x2 and
 * invalidateAll() sets 0x4, each under the lock and followed by a rebind request.
 * executeBindings() takes and clears the flags. If any of the three is set, it reads the ids,
 * resolves them only when a context is present, and writes the icon and both texts.
 */
package com.jalvavia.mytv.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import appsettings.AppSettingsItem;

import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResourceItemBinding extends DisplayItemBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ResourceItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 is one more than the highest slot read (bindings[3]). There are no includes or id-only
        // views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResourceItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );


        // Clears the tags on the bound views and the root layout after mapBindings has collected
        // them.
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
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
        AppSettingsItem item = this.mItem;
        Context context = this.mContext;
        String nameText;
        String valueText;
        // Stays null unless a context is present, so without one the pass clears the icon and both
        // texts.
        Drawable iconDrawable = null;
        // 0x7 is setItem (0x1), setContext (0x2) and invalidateAll() (0x4). If setItem and setContext both run
        // before a pass, the flags hold 0x3 and a single pass applies both.
        if ((dirtyFlags & 0x7L) != 0) {
            Integer itemName;
            Integer itemValue;
            Integer itemIconId;
            if (item != null) {
                itemName = item.name;
                itemValue = item.value;
                itemIconId = item.iconDrawableId;
            } else {
                itemName = null;
                itemValue = null;
                itemIconId = null;
            }
            // A null item or a null field leaves that id at 0; each Integer is unboxed only after
            // its null check.
            int iconId = 0;
            int nameId = itemName == null ? 0 : itemName.intValue();
            int valueId = itemValue == null ? 0 : itemValue.intValue();
            if (itemIconId != null) {
                iconId = itemIconId;
            }
            if (context != null) {
                // Context.getString and getDrawable throw Resources.NotFoundException for an id
                // that names no resource. This includes the 0 left by a null item or field while a
                // context is set.
                nameText = context.getString(nameId);
                valueText = context.getString(valueId);
                iconDrawable = context.getDrawable(iconId);
            } else {
                nameText = null;
                valueText = null;
            }
        } else {
            nameText = null;
            valueText = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            icon.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(title, nameText);
            TextViewBindingAdapter.setText(subtitle, valueText);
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
        // Returns false for every id, so the item and context arrive only through setItem and
        // setContext.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setContext(Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks with this variable's id, then schedules the pass.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setItem(AppSettingsItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }


}
