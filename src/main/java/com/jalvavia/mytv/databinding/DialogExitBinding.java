/*
 * Finds the exit dialog's eight buttons once, by their ids, and exposes them as final fields.
 * Nothing is bound to them here.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

/** Binding of dialog_exit: the exit menu's buttons. */
public class DialogExitBinding extends BaseEmptyBinding {
  /**
   * Each id maps to a slot of the array that mapBindings fills: exit is 1, live_tv is 2, and so on
   * up to settings at 8.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.exit, 1);
    viewsWithIds.put(R.id.live_tv, 2);
    viewsWithIds.put(R.id.movies, 3);
    viewsWithIds.put(R.id.series, 4);
    viewsWithIds.put(R.id.login, 5);
    viewsWithIds.put(R.id.cancel, 6);
    viewsWithIds.put(R.id.refresh, 7);
    viewsWithIds.put(R.id.settings, 8);
  }

  public final MaterialButton exitButton;
  public final MaterialButton liveTvButton;
  public final MaterialButton movieButton;
  public final MaterialButton seriesButton;
  public final MaterialButton loginButton;
  public final MaterialButton cancelButton;
  public final MaterialButton refreshButton;
  public final MaterialButton settingsButton;

  public DialogExitBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots: the root at 0 and the eight buttons.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  /**
   * Each field reads the slot its id was given, so R.id.movies in slot 3 becomes movieButton;
   * moving an id in the map means moving its cast here. A cast throws if a view with one of these
   * ids is not a MaterialButton.
   */
  private DialogExitBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.exitButton = (MaterialButton) bindings[1];
    this.liveTvButton = (MaterialButton) bindings[2];
    this.movieButton = (MaterialButton) bindings[3];
    this.seriesButton = (MaterialButton) bindings[4];
    this.loginButton = (MaterialButton) bindings[5];
    this.cancelButton = (MaterialButton) bindings[6];
    this.refreshButton = (MaterialButton) bindings[7];
    this.settingsButton = (MaterialButton) bindings[8];
    root.setTag(R.id.dataBinding, this);
  }
}
