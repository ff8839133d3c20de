/*
 * Connects the player controller's transport buttons to an ExoMediaControls. Six
 * PositionClickListener instances, each holding a position number, call back into select(), which
 * reads the player's current position and then seeks, toggles, stops, opens the movie info dialog
 * or cancels the hide timer. setMovie and setPlayer only store their values and set bits 1 and 2.
 * The listeners are attached in executeBindings once the constructor's invalidateAll has set bit
 * 4. The player must be set before a click does anything, because select() returns early on null.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.PositionClickListener;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.player.DialogPlayerMovieInfo;
import com.jalvavia.mytv.player.ExoMediaControls;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.mytv.plustv.R;

/**
 * Binding of layout_player_controller: the ExoPlayer's controller. Its transport buttons go to the
 * player through one select() callback, keyed by listener position, as PlayerControllerBinding's
 * do; the audio (prevButton), subtitle and speed (sizesButton) buttons are bound by the screens.
 */
public class LayoutPlayerControllerBinding extends AbstractPlayerControllerBinding implements PositionClickListener.Callback {
  /**
   * Seventeen views are found by id into slots 1 to 17, and mapBindings is asked for eighteen
   * slots.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.previous_button, 1);
    viewsWithIds.put(R.id.controller_layout, 2);
    viewsWithIds.put(R.id.current_time, 3);
    viewsWithIds.put(R.id.next_button, 4);
    viewsWithIds.put(R.id.sizes, 5);
    viewsWithIds.put(R.id.info_text, 6);
    viewsWithIds.put(R.id.general_layout, 7);
    viewsWithIds.put(R.id.stop_button, 8);
    viewsWithIds.put(R.id.play_button, 9);
    viewsWithIds.put(R.id.info, 10);
    viewsWithIds.put(R.id.recommend_recycler, 11);
    viewsWithIds.put(R.id.rewind_button, 12);
    viewsWithIds.put(R.id.exo_progress, 13);
    viewsWithIds.put(R.id.close_button, 14);
    viewsWithIds.put(R.id.forward_button, 15);
    viewsWithIds.put(R.id.subtitles, 16);
    viewsWithIds.put(R.id.total_time, 17);
  }

  public long dirtyFlags = -1L;
  // 1 rewind, 2 play/pause, 3 stop, 4 forward, 5 info, 6 close: the cases of select().
  public final PositionClickListener rewindClickListener = new PositionClickListener(this, 1);
  public final PositionClickListener playClickListener = new PositionClickListener(this, 2);
  public final PositionClickListener stopClickListener = new PositionClickListener(this, 3);
  public final PositionClickListener forwardClickListener = new PositionClickListener(this, 4);
  public final PositionClickListener infoClickListener = new PositionClickListener(this, 5);
  public final PositionClickListener closeClickListener = new PositionClickListener(this, 6);

  public LayoutPlayerControllerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewsWithIds));
  }

  private LayoutPlayerControllerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The views are passed in slot order, so each slot number in viewsWithIds must match the
    // constructor argument at that position; for example, R.id.rewind_button at slot 12 is the
    // twelfth view argument.
    super(bindingComponent, root, (MaterialButton) bindings[1], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (RecyclerView) bindings[11], (MaterialButton) bindings[12], (DefaultTimeBar) bindings[13], (MaterialButton) bindings[14], (MaterialButton) bindings[15], (MaterialButton) bindings[16], (AppCompatTextView) bindings[17]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L << 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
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
  public void setMovie(Movie movie) {
    this.movie = movie;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public void setPlayer(ExoMediaControls player) {
    this.player = player;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  /** The buttons do what the remote's keys do on the player screens (+-10 s, play/pause, stop). */
  @Override
  public final void select(int position) {
    // The player is copied to a local once, so a setPlayer during the click cannot swap it midway;
    // with no player, every click is ignored.
    ExoMediaControls controls = this.player;
    if (controls == null) {
      return;
    }
    // getCurrentPosition returns a boxed Long; when it is null, the seek cases pass null to seekTo
    // instead of an offset.
    Long current = controls.getCurrentPosition();
    switch (position) {
      case 1:
        // Moves ten seconds back in milliseconds: from 25000 the seek goes to 15000, and from 4000
        // seekTo receives -6000 unchanged.
        controls.seekTo(current != null ? current - 10000 : null);
        return;
      case 2:
        controls.togglePlayPause();
        // updatePlayButton is called after the toggle, so it sees the new play state.
        controls.updatePlayButton();
        return;
      case 3:
        controls.resetPlayback();
        return;
      case 4:
        controls.seekTo(current != null ? current + 10000 : null);
        return;
      case 5:
        // The dialog uses the movie on the controls' own binding, not this binding's movie field,
        // and nothing is shown when that movie is null.
        if (controls.binding.movie != null) {
          new DialogPlayerMovieInfo(controls.binding.movie).show(controls.fragmentManager, "info");
        }
        return;
      case 6:
        // Close only cancels the hide timer here; it does not stop playback.
        controls.cancelHideTimer();
        return;
      default:
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // The listeners are attached on a full rebind (bit 4) only.
    if ((flags & 4L) != 0) {
      rewindButton.setOnClickListener(rewindClickListener);
      playButton.setOnClickListener(playClickListener);
      stopButton.setOnClickListener(stopClickListener);
      forwardButton.setOnClickListener(forwardClickListener);
      infoButton.setOnClickListener(infoClickListener);
      closeButton.setOnClickListener(closeClickListener);
    }
  }
}
