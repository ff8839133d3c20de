/*
 * Declares the views of the player's control bar and the two values it binds, and leaves all
 * binding logic to a subclass. The subclass passes every view into the constructor, which only
 * stores them, and it implements setPlayer and setMovie. Nothing in this class reads the views or
 * reacts to the player.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.player.AndroidMediaControls;
import com.jalvavia.tvmanager.data.movie.Movie;

/** The MediaPlayer's controller: transport buttons, seek bar, times and track buttons. */
public abstract class PlayerControllerLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once from the constructor's arguments, so a subclass must
   * pass each view in this parameter order.
   */
  public final MaterialButton audioButton;
  public final ConstraintLayout controllerLayout;
  public final AppCompatTextView currentTimeText;
  public final MaterialButton forwardButton;
  public final MaterialButton infoButton;
  public final AppCompatTextView infoText;
  public final ConstraintLayout rootLayout;
  public final MaterialButton nextButton;
  public final MaterialButton playButton;
  public final MaterialButton previousButton;
  public final RecyclerView recommendRecycler;
  public final MaterialButton rewindButton;
  public final AppCompatSeekBar timeBar;
  public final MaterialButton sizesButton;
  public final MaterialButton pauseButton;
  public final MaterialButton subtitlesButton;
  public final AppCompatTextView totalTimeText;
  /**
   * Both movie and player start as null, and nothing in this class assigns them.
   */
  public Movie movie;
  public AndroidMediaControls player;

  public PlayerControllerLayoutBinding(Object bindingComponent, View root, MaterialButton audioButton,
      ConstraintLayout controllerLayout, AppCompatTextView currentTimeText, MaterialButton forwardButton,
      MaterialButton infoButton, AppCompatTextView infoText, ConstraintLayout rootLayout,
      MaterialButton nextButton, MaterialButton playButton, MaterialButton previousButton,
      RecyclerView recommendRecycler, MaterialButton rewindButton, AppCompatSeekBar timeBar,
      MaterialButton sizesButton, MaterialButton pauseButton, MaterialButton subtitlesButton,
      AppCompatTextView totalTimeText) {
    // The 0 tells ViewDataBinding there are no observable fields to track, so changes inside movie
    // or player are not watched by this base.
    super(bindingComponent, root, 0);
    this.audioButton = audioButton;
    this.controllerLayout = controllerLayout;
    this.currentTimeText = currentTimeText;
    this.forwardButton = forwardButton;
    this.infoButton = infoButton;
    this.infoText = infoText;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.previousButton = previousButton;
    this.recommendRecycler = recommendRecycler;
    this.rewindButton = rewindButton;
    this.timeBar = timeBar;
    this.sizesButton = sizesButton;
    this.pauseButton = pauseButton;
    this.subtitlesButton = subtitlesButton;
    this.totalTimeText = totalTimeText;
  }

  /**
   * Implemented by the subclass; this base stores nothing when a player is given.
   */
  public abstract void setPlayer(AndroidMediaControls player);

  public abstract void setMovie(Movie movie);
}
