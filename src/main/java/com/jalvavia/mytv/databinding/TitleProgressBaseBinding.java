/*
 * Abstract binding for a title text view and a linear progress indicator, plus a text variable
 * that subclasses set through the abstract setText.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class TitleProgressBaseBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;

  public final LinearProgressIndicator progressBar;

  /**
   * Assigning this field directly does not mark it dirty or schedule a rebind; setText does both
   * in the subclass.
   */
  public String text;

  public TitleProgressBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView, LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.progressBar = progressBar;
  }

  public abstract void setText(String text);

}
