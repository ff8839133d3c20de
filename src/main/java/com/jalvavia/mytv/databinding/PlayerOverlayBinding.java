/*
 * Declares the player overlay: an included controller binding, the video SurfaceView, a loading
 * spinner and an error text. It also holds a message string that a generated subclass sets through
 * setMessage.
 */
package com.jalvavia.mytv.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PlayerOverlayBinding extends ViewDataBinding {

  public String message;

  public final PlayerControllerLayoutBinding controls;

  public final SurfaceView surfaceView;

  public final SpinKitView loadingView;

  public final AppCompatTextView errorText;

  public PlayerOverlayBinding(Object _bindingComponent, View _root,
      PlayerControllerLayoutBinding controls, SurfaceView surfaceView, SpinKitView loadingView,
      AppCompatTextView errorText) {
    // Reserves one observed local field slot, unlike the layouts here that register none.
    super(_bindingComponent, _root, 1);
    this.controls = controls;
    this.surfaceView = surfaceView;
    this.loadingView = loadingView;
    this.errorText = errorText;
  }

  public abstract void setMessage(String message);
}
