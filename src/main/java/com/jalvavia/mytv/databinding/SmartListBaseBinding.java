/*
 * Abstract binding that keeps one SmartListView as a final field; its constructor takes the root
 * first and the binding component last.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

public abstract class SmartListBaseBinding extends ViewDataBinding {

  public final SmartListView listView;

  public SmartListBaseBinding(View _root, SmartListView listView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.listView = listView;
  }

}
