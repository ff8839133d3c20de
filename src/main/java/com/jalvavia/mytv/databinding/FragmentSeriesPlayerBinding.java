/*
 * Binds the series player layout in the same way as the movie player. The player view and spinner
 * are found by id, and the included controller layout gets its own binding in slot 3, which
 * becomes a child of this one. Invalidation, pending checks, execution and the lifecycle owner all
 * go down to that child, since this binding has no variables.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mytv.plustv.R;

/** Binding of fragment_series_player: the ExoPlayer view, its controller and a spinner. */
public class FragmentSeriesPlayerBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * One include under the root, layout_player_controller, whose binding fills slot 3 of 4.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  static {
    includes.setIncludes(0, new String[] {"layout_player_controller"}, new int[] {3}, new int[] {R.layout.layout_player_controller});
    viewsWithIds.put(R.id.player_view, 1);
    viewsWithIds.put(R.id.spin, 2);
  }

  public final PlayerView playerView;
  public final SpinKitView progress;
  public final LayoutPlayerControllerBinding controls;

  public FragmentSeriesPlayerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private FragmentSeriesPlayerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.playerView = (PlayerView) bindings[1];
    this.progress = (SpinKitView) bindings[2];
    this.controls = (LayoutPlayerControllerBinding) bindings[3];
    // Makes the child's rebind requests run as part of this binding's pass.
    setContainedBinding(this.controls);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    controls.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    if (controls.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Runs the controller's pending bindings, as there is nothing of this binding's own to write.
    executeBindingsOn(controls);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner explicitly, since it is a separate binding.
    controls.setLifecycleOwner(lifecycleOwner);
  }
}
