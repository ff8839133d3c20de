/*
 * Holds the views of a series detail screen as final fields, set once by the constructor from its
 * long argument list, together with a public Series variable whose setter is abstract. The views
 * cover the title, poster, background, description, year and age texts, and buttons for play,
 * favorite, trailer, share, edit and delete. They also cover a play row with resume and start
 * controls, season and episode pickers with their texts, and a player choice button. Many
 * parameters share a type, so swapping two arguments at a call site still compiles but binds the
 * wrong view.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.series.Series;

public abstract class SeriesDetailBinding extends ViewDataBinding {

    // variables
    public Series mSeries;
    // views
    public final AppCompatTextView titleText;
    public final AppCompatImageView posterView;
    public final AppCompatTextView descriptionText;
    public final MaterialButton playButton;
    public final MaterialButton favoriteButton;
    public final AppCompatTextView yearText;
    public final AppCompatTextView ageText;
    public final MaterialButton trailerButton;
    public final MaterialButton shareButton;
    public final AppCompatImageView backgroundView;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    // the play row, the season and episode pickers with the place in the series, the player type
    public final AppCompatTextView playLabel;
    /**
     * Declared as a plain View, unlike the other fields, which have specific widget types.
     */
    public final View playResume;
    public final MaterialButton playStartButton;
    public final LinearLayout seasonButton;
    public final AppCompatTextView seasonText;
    public final LinearLayout episodeButton;
    public final AppCompatTextView episodeText;
    public final MaterialButton playerChoiceButton;
    public final AppCompatTextView playerTypeView;

    public SeriesDetailBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView posterView, AppCompatTextView descriptionText, MaterialButton playButton, MaterialButton favoriteButton, AppCompatTextView yearText, AppCompatTextView ageText, MaterialButton trailerButton, MaterialButton shareButton, AppCompatImageView backgroundView, MaterialButton editButton, MaterialButton deleteButton,
            AppCompatTextView playLabel, View playResume, MaterialButton playStartButton, LinearLayout seasonButton, AppCompatTextView seasonText,
            LinearLayout episodeButton, AppCompatTextView episodeText, MaterialButton playerChoiceButton, AppCompatTextView playerTypeView) {
        // Passes 0 as ViewDataBinding's count of observed local fields, so mSeries is a plain
        // field.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.posterView = posterView;
        this.descriptionText = descriptionText;
        this.playButton = playButton;
        this.favoriteButton = favoriteButton;
        this.yearText = yearText;
        this.ageText = ageText;
        this.trailerButton = trailerButton;
        this.shareButton = shareButton;
        this.backgroundView = backgroundView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.playLabel = playLabel;
        this.playResume = playResume;
        this.playStartButton = playStartButton;
        this.seasonButton = seasonButton;
        this.seasonText = seasonText;
        this.episodeButton = episodeButton;
        this.episodeText = episodeText;
        this.playerChoiceButton = playerChoiceButton;
        this.playerTypeView = playerTypeView;
    }

    /**
     * Left abstract; a subclass implements how a new Series is stored and applied to the views.
     */
    public abstract void setSeries(Series series);

}
