/*
 * Binds a fullscreen series player layout that includes a controller layout. setMessage stores a
 * message, sets bit 2 and requests a rebind. executeBindings writes the message into errorText,
 * then runs the included controls binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the parent and its controls rebind
 * and observe together.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeriesFullscreenBinding
  extends PlayerOverlayBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray viewsWithIds;
  // Dirty bits: 1 = included controls, 2 = message, 4 = rebind everything
  public long dirtyFlags = -1L;
  
  static
  {
    // Declares that the root, index 0, includes the player_android_controller layout, whose
    // binding lands in slot 2.
    includedLayouts.setIncludes(0, new String[] { "player_android_controller" }, new int[] { 2 }, new int[] { R.layout.player_android_controller });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.seriesFullscreenContainer, 3);
    viewsWithIds.put(R.id.seriesFullscreenView, 4);
    viewsWithIds.put(R.id.spin, 5);
  }
  
  public SeriesFullscreenBinding(View view, androidx.databinding.DataBindingComponent bindingComponent)
  {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
  }
  
  private SeriesFullscreenBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Slots: 2 is the included controller binding, 4 the surface, 5 the spinner and 1 the error
    // text.
    super(bindingComponent, view, (PlayerControllerLayoutBinding)bindings[2], (SurfaceView)bindings[4], (SpinKitView)bindings[5], (AppCompatTextView)bindings[1]);
    FrameLayout container = (FrameLayout)bindings[3];
    ViewDataBinding controlsBinding = this.controls;
    // Marks controls as contained in this binding, so its rebind requests go through this parent.
    if (controlsBinding != null) {
      setContainedBinding(controlsBinding);
    }
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.errorText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String currentMessage = this.message;
    // 6 covers message (2) and full rebind (4); bit 1 alone, e.g. flags 1 with 1 & 6 = 0, leaves
    // the text untouched.
    if ((flags & 6L) != 0L) {
      TextViewBindingAdapter.setText(this.errorText, currentMessage);
    }
    // The included binding's pending bindings run on every pass, whatever bits were set here.
    executeBindingsOn(this.controls);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // The controls are checked after the lock is released, so pending work in either binding
    // counts as pending here.
    if (this.controls.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    // Invalidating the included binding too makes the next pass rebuild the controls as well as
    // the message.
    this.controls.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0)
    {
      synchronized (this)
      {
        // Bit 1 lies outside the 6 mask, so this change only makes the next pass run and reach
        // executeBindingsOn.
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData in the included controls be observed with the same
    // lifecycle as this binding.
    this.controls.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final void setMessage(String message)
  {
    this.message = message;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }
}
