/*
 * Fills an episode tile from an EpisodeInfo. setItem stores the item, sets dirty bit 2 and
 * requests a rebind. executeBindings then copies the item's title into titleView and hands its
 * image URL to ImageBindingAdapters.loadImage. Both views are written together whenever a tracked
 * bit is set.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import seasons.EpisodeInfo;
import images.ImageBindingAdapters;

public class ImageTextBinding
  extends ImageItemBinding
{
  // Dirty bits: 2 = item, 4 = rebind everything
  public long dirtyFlags = -1L;
  
  public ImageTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent)
  {
    // Three slots come back: 0 is the root layout, 1 the image view and 2 the title view; the
    // superclass takes the title before the image.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }
  
  private ImageTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view, (AppCompatTextView)bindings[2], (ShapeableImageView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    EpisodeInfo currentItem = this.item;
    // Once the constructor has run, only bits 2 and 4 are ever set, and the 6 mask covers both.
    long changed = flags & 6L;
    String title = null;
    String imageUrl;
    // With no item, title and URL stay null, so setItem(null) followed by a pass blanks the text
    // and gives loadImage a null URL.
    if (changed != 0L && currentItem != null)
    {
      title = currentItem.title;
      imageUrl = currentItem.image;
    }
    else
    {
      imageUrl = null;
    }
    if (changed != 0L)
    {
      TextViewBindingAdapter.setText(this.titleView, title);
      ImageBindingAdapters.loadImage(this.imageView, imageUrl);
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
      // 4 matches the mask in executeBindings(), so the first pass writes both views.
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
  public final void setItem(EpisodeInfo item)
  {
    this.item = item;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }
}
