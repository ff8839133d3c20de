/*
 * Abstract binding for a layout with two text views and a LocalDate variable, whose setter
 * subclasses must supply.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.threeten.bp.LocalDate;

public abstract class DateTextBaseBinding extends ViewDataBinding {

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  /**
   * Public and mutable; setDate is the only declared way to change it besides direct assignment.
   */
  public LocalDate date;

  public DateTextBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setDate(LocalDate date);

}
