/*
 * Holds the four text views of the activation details layout for subclasses that do the binding;
 * the fields are fixed at construction and public so that callers can reach them.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The user-info screen's four texts: activation code, expiry date, MAC address and start date. */
public abstract class ActivationBindingBase extends ViewDataBinding {
  public final AppCompatTextView tvCode;
  public final AppCompatTextView tvExpireDate;
  public final AppCompatTextView tvMac;
  public final AppCompatTextView tvStartDate;

  public ActivationBindingBase(Object bindingComponent, View root, AppCompatTextView tvCode,
      AppCompatTextView tvExpireDate, AppCompatTextView tvMac, AppCompatTextView tvStartDate) {
    // The 0 tells ViewDataBinding that there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.tvCode = tvCode;
    this.tvExpireDate = tvExpireDate;
    this.tvMac = tvMac;
    this.tvStartDate = tvStartDate;
  }
}
