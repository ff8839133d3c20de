/*
 * Provides a base binding that holds the title and subtitle text views and two string variables,
 * mac and securityCode, which subclasses set through the abstract setters. The constructor only
 * stores the two views and tracks no observable fields.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The web login page: a title and a subtitle beside the QR code. */
public abstract class QrCodeBindingBase extends ViewDataBinding {
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  // variables
  public String mac;
  /**
   * Both strings start as null, and nothing in this class assigns them.
   */
  public String securityCode;

  public QrCodeBindingBase(Object bindingComponent, View root, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setMac(String mac);

  public abstract void setSecurityCode(String securityCode);
}
