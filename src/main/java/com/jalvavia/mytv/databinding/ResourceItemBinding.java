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

import adapters.TextBindingAdapters;

/**
 * Settings row that resolves its name, value and icon through the Context it is given.
 */
public class ResourceItemBinding extends DisplayItemBinding {

    public long mDirtyFlags = -1L;

    public ResourceItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 is one more than the highest slot read (res[3]). There are no includes or id-only
        // views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResourceItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] res) {
        super(bindingComponent, root , (AppCompatImageView) res[1]
            , (AppCompatTextView) res[2]
            , (AppCompatTextView) res[3]
            );


        icon.setTag(null);
        ((ConstraintLayout) res[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags at 0x4, so the first pass fills all three views.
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
        java.lang.String ItemNameItemString;
        java.lang.String ItemValueItemString;
        Drawable ContextItemIconDrawableId = null;
        // 0x7 is setItem (0x1), setContext (0x2) and invalidateAll() (0x4). If setItem and setContext both run
        // before a pass, the flags hold 0x3 and a single pass applies both.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Integer ItemName;
            java.lang.Integer ItemValue;
            java.lang.Integer ItemIconDrawableId;
            // A null item leaves all three ids unset, and they become 0 below.
            if (item != null) {
                ItemName = item.name;
                ItemValue = item.value;
                ItemIconDrawableId = item.iconDrawableId;
            } else {
                ItemName = null;
                ItemValue = null;
                ItemIconDrawableId = null;
            }
            int ItemIconDrawableId_01 = 0;
            int ItemName_01 = ItemName == null ? 0 : ItemName.intValue();
            int ItemValue_01 = ItemValue == null ? 0 : ItemValue.intValue();
            if (ItemIconDrawableId != null) {
                ItemIconDrawableId_01 = ItemIconDrawableId;
            }
            // Without a Context, both texts stay null and the drawable stays null, so the views
            // are cleared rather than kept.
            if (context != null) {
                ItemNameItemString = context.getString(ItemName_01);
                ItemValueItemString = context.getString(ItemValue_01);
                ContextItemIconDrawableId = context.getDrawable(ItemIconDrawableId_01);
            } else {
                ItemNameItemString = null;
                ItemValueItemString = null;
            }
        } else {
            ItemNameItemString = null;
            ItemValueItemString = null;
        }
        // Uses the same mask as above, so values are applied only when they were just recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            icon.setImageDrawable(ContextItemIconDrawableId);
            TextBindingAdapters.setText(title, ItemNameItemString);
            TextBindingAdapters.setText(subtitle, ItemValueItemString);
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
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The Context's own bit is 0x2.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setItem(AppSettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The item's own bit is 0x1.
        notifyPropertyChanged(39);
        requestRebind();
    }


}
