/*
 * Abstract binding with an image view, a status text view and a NetworkViewModel variable, whose
 * setter subclasses must supply.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.network.NetworkViewModel;

public abstract class NetworkStatusBaseBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final AppCompatTextView statusText;

  public NetworkViewModel viewModel;

  public NetworkStatusBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView statusText) {
    // Two local observable fields are reserved, where the other base bindings here pass 0.
    super(_bindingComponent, _root, 2);
    this.imageView = imageView;
    this.statusText = statusText;
  }

  public abstract void setViewModel(NetworkViewModel viewModel);

}
