/*
 * Defines the player overlay's view set: two constraint layouts, transport and option buttons,
 * current and total time texts, an info text, a time bar and a recommendations list, all final and
 * supplied once. Two mutable references, the movie shown and the media controls driven, are set
 * through the abstract setters so a concrete binding can record the change and schedule a rebind;
 * assigning the public fields directly would skip that step.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.player.ExoMediaControls;
import com.jalvavia.tvmanager.data.movie.Movie;

public abstract class AbstractPlayerControllerBinding extends ViewDataBinding {

    public final ConstraintLayout controllerLayout;
    public final MaterialButton sizesButton;
    public final MaterialButton nextButton;
    public final ConstraintLayout generalLayout;
    public final MaterialButton playButton;
    public final AppCompatTextView infoText;
    public final MaterialButton closeButton;
    public final MaterialButton rewindButton;
    public final AppCompatTextView totalTimeText;
    public final AppCompatTextView currentTimeText;
    public final RecyclerView recommendRecycler;
    public final MaterialButton prevButton;
    public final DefaultTimeBar timeBar;
    /**
     * Public and mutable, and null until a movie is assigned, so code reading it must allow for
     * null.
     */
    public Movie movie;
    public final MaterialButton stopButton;
    public final MaterialButton subtitlesButton;
    public final MaterialButton infoButton;
    public final MaterialButton forwardButton;
    public ExoMediaControls player;

    /**
     * Parameters arrive in a different order from the field declarations; subclasses must put each
     * view in the position named for it, because the casts only check the declared types and two
     * buttons in swapped positions would still compile.
     */
    public AbstractPlayerControllerBinding(
            Object component,
            View rootView,
            MaterialButton prevButton,
            ConstraintLayout controllerLayout,
            AppCompatTextView currentTimeText,
            MaterialButton nextButton,
            MaterialButton sizesButton,
            AppCompatTextView infoText,
            ConstraintLayout generalLayout,
            MaterialButton stopButton,
            MaterialButton playButton,
            MaterialButton infoButton,
            RecyclerView recommendRecycler,
            MaterialButton rewindButton,
            DefaultTimeBar timeBar,
            MaterialButton closeButton,
            MaterialButton forwardButton,
            MaterialButton subtitlesButton,
            AppCompatTextView totalTimeText
    ) {
        super(component, rootView, 0);
        this.prevButton = prevButton;
        this.controllerLayout = controllerLayout;
        this.currentTimeText = currentTimeText;
        this.nextButton = nextButton;
        this.sizesButton = sizesButton;
        this.infoText = infoText;
        this.generalLayout = generalLayout;
        this.stopButton = stopButton;
        this.playButton = playButton;
        this.infoButton = infoButton;
        this.recommendRecycler = recommendRecycler;
        this.rewindButton = rewindButton;
        this.timeBar = timeBar;
        this.closeButton = closeButton;
        this.forwardButton = forwardButton;
        this.subtitlesButton = subtitlesButton;
        this.totalTimeText = totalTimeText;
    }

    public abstract void setPlayer(ExoMediaControls player);

    /**
     * The field is public, so writing it directly bypasses whatever change tracking an
     * implementation adds here.
     */
    public abstract void setMovie(Movie movie);
}
