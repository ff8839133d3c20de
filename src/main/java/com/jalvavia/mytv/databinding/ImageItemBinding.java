/*
 * Abstract binding for an episode tile that keeps a title text view, a shapeable image view and
 * the EpisodeInfo to display; a subclass supplies setItem, and no observable fields are reserved,
 * since 0 is passed to the superclass.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import seasons.EpisodeInfo;

public abstract class ImageItemBinding
  extends ViewDataBinding
{
  public static final int layoutId;
  public final ShapeableImageView imageView;
  public EpisodeInfo item;
  public final AppCompatTextView titleView;
  
  static
  {
    layoutId = 0;
  }
  
  public ImageItemBinding(Object bindingComponent, View view, AppCompatTextView titleView, ShapeableImageView imageView)
  {
    super(bindingComponent, view, 0);
    this.titleView = titleView;
    this.imageView = imageView;
  }
  
  public abstract void setItem(EpisodeInfo item);
}
