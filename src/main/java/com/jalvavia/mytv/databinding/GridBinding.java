/*
 * Abstract binding for a grid screen that holds the views a concrete subclass wires up: an
 * included SmartListBinding, a horizontal scroll view, a category SmartListView and a GridView,
 * plus the Category currently shown. Subclasses implement setCategoryItem, and the 1 given to the
 * ViewDataBinding constructor reserves one observable local field.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

import app.category.Category;

public abstract class GridBinding
  extends ViewDataBinding
{
  public Category categoryItem;
  public final SmartListView categoryList;
  public final GridView gridView;
  public final SmartListBinding includedLayout;
  public final HorizontalScrollView scrollView;
  
  public GridBinding(Object bindingComponent, View view, SmartListBinding includedLayout, HorizontalScrollView scrollView, SmartListView categoryList, GridView gridView)
  {
    super(bindingComponent, view, 1);
    this.includedLayout = includedLayout;
    this.scrollView = scrollView;
    this.categoryList = categoryList;
    this.gridView = gridView;
  }
  
  public abstract void setCategoryItem(Category categoryItem);
}
