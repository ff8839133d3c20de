/*
 * Shows a SettingOption's localized name in one text view. setItem and setContext store their
 * value, set a dirty bit under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, turns the item's string resource id into text through the context, and
 * writes it to titleView. With no context the title is set to null. The constructor ends with
 * invalidateAll, so the first pass always writes the view.
 */
package com.jalvavia.mytv.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import option.SettingOption;

public class ChannelNameBinding
  extends ChannelNameBindingBase
{
  // Dirty bits: 1 = item, 2 = context, 4 = rebind everything
  public long dirtyFlags = -1L;
  
  public ChannelNameBinding(View view, androidx.databinding.DataBindingComponent bindingComponent)
  {
    // The 2 is the slot count: mapBindings puts the root ConstraintLayout at index 0 and the title
    // text view at index 1.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }
  
  private ChannelNameBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view, (AppCompatTextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    titleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Copying and clearing the flags in one locked step means a setter that runs during this
      // pass leaves its bit for the next pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int nameRes = 0;
    String name = null;
    SettingOption currentItem = this.item;
    Context currentContext = this.context;
    // Every bit this class sets (1, 2 or 4) falls inside the 7 mask, so any setter call recomputes
    // the title from both current values.
    long changed = flags & 7L;
    if (changed != 0L)
    {
      if (currentItem != null) {
        nameRes = currentItem.getName();
      }
      if (currentContext != null) {
        name = currentContext.getString(nameRes);
      }
    }
    if (changed != 0L) {
      TextViewBindingAdapter.setText(this.titleView, name);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // This replaces any pending bits with the rebind bit, which the mask in executeBindings() treats like any
      // other change.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void setContext(Context context)
  {
    this.context = context;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }
  
  @Override
  public final void setItem(SettingOption item)
  {
    this.item = item;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
}
