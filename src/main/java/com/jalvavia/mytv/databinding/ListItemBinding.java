/*
 * Declares a list row with one title view and two variables, a Category item and a Context, both
 * set by a generated subclass through the abstract setters. The constructor registers no observed
 * fields.
 */
package com.jalvavia.mytv.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.category.Category;

public abstract class ListItemBinding extends ViewDataBinding {

  public Context mContext;

  public Category mItem;

  public final AppCompatTextView titleView;

  public ListItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setItem(Category item);

  public abstract void setContext(Context context);
}
