/*
 * Abstract binding for a player screen that holds an included controller binding, a SurfaceView
 * for video, a SpinKitView spinner, a title text view and the stream URL. Subclasses implement
 * setStreamUrl, and one observable local field is reserved for them.
 */
package com.jalvavia.mytv.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class PlayerBinding
  extends ViewDataBinding
{
  public final PlayerControllerLayoutBinding includedLayout;
  public String streamUrl;
  public final SurfaceView surfaceView;
  public final SpinKitView spinner;
  public final AppCompatTextView titleView;
  
  public PlayerBinding(Object bindingComponent, View view, PlayerControllerLayoutBinding includedLayout, SurfaceView surfaceView, SpinKitView spinner, AppCompatTextView titleView)
  {
    super(bindingComponent, view, 1);
    this.includedLayout = includedLayout;
    this.surfaceView = surfaceView;
    this.spinner = spinner;
    this.titleView = titleView;
  }
  
  public abstract void setStreamUrl(String streamUrl);
}
