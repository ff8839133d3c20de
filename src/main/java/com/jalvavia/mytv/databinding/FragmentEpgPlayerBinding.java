/*
 * Finds the catch-up player view by id and exposes it. The binding has no variables, so the player
 * is attached to the view outside this class.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mytv.plustv.R;

/** Binding of fragment_epg_player: the guide's catch-up player view. */
public class FragmentEpgPlayerBinding extends BaseEmptyBinding {
  /**
   * Slot 1 holds the player view and slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.player_view, 1);
  }

  public final PlayerView playerView;

  public FragmentEpgPlayerBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private FragmentEpgPlayerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // The cast fails if the view with this id is not an ExoPlayer PlayerView.
    this.playerView = (PlayerView) bindings[1];
    root.setTag(R.id.dataBinding, this);
  }
}
