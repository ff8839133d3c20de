/*
 * Connects the player overlay layout to an AndroidMediaControls: the constructor maps 23 views,
 * clears tags on nine of them and creates seven numbered click listeners whose numbers match the
 * cases of select. The pass after invalidateAll attaches those listeners, and whenever setMovie or
 * a full refresh marks the movie dirty, it copies the movie name into its text view. select turns
 * each number into a playback action on whichever player is set when the button is clicked, so
 * setPlayer only stores the reference and never touches a view. With a null player, every number
 * in select returns without doing anything.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;
import com.jalvavia.mytv.player.AndroidMediaControls;
import com.jalvavia.mytv.player.DialogPlayerMovieInfo;
import com.jalvavia.tvmanager.data.movie.Movie;
import app.player.MediaPlayerWrapper;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlayerControllerBinding extends PlayerControllerLayoutBinding implements PositionClickListener.Callback {

    /**
     * Ids for slots 9 to 22; slots 0 to 8 are filled without this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView movieNameText;
    public final PositionClickListener infoClickListener;
    public final PositionClickListener forwardClickListener;
    public final PositionClickListener playClickListener;
    public final PositionClickListener previousClickListener;
    public final PositionClickListener nextClickListener;
    public final PositionClickListener pauseClickListener;
    public final PositionClickListener rewindClickListener;

    static {
        VIEW_IDS.put(R.id.nested_scroll, 9);
        VIEW_IDS.put(R.id.general_layout, 10);
        VIEW_IDS.put(R.id.controller_layout, 11);
        VIEW_IDS.put(R.id.current_time, 12);
        VIEW_IDS.put(R.id.seekbar, 13);
        VIEW_IDS.put(R.id.total_time, 14);
        VIEW_IDS.put(R.id.sizes, 15);
        VIEW_IDS.put(R.id.audios, 16);
        VIEW_IDS.put(R.id.subtitles, 17);
        VIEW_IDS.put(R.id.info_text, 18);
        VIEW_IDS.put(R.id.guideline18, 19);
        VIEW_IDS.put(R.id.guideline19, 20);
        VIEW_IDS.put(R.id.guideline20, 21);
        VIEW_IDS.put(R.id.recommend_recycler, 22);
    }

    public PlayerControllerBinding(View rootView, DataBindingComponent component) {
        // 23 slots: 0 to 8 outside VIEW_IDS and 9 to 22 from it.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 23, null, VIEW_IDS));
    }

    private PlayerControllerBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Argument order must follow PlayerControllerLayoutBinding's constructor; each cast names
        // the view type expected at that position, so reordering slots here gives buttons other
        // roles.
        super(component, rootView, (MaterialButton) bindings[16], (ConstraintLayout) bindings[11],
                (AppCompatTextView) bindings[12], (MaterialButton) bindings[6], (MaterialButton) bindings[8],
                (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[0], (MaterialButton) bindings[7],
                (MaterialButton) bindings[4], (MaterialButton) bindings[2], (RecyclerView) bindings[22],
                (MaterialButton) bindings[3], (AppCompatSeekBar) bindings[13], (MaterialButton) bindings[15],
                (MaterialButton) bindings[5], (MaterialButton) bindings[17], (AppCompatTextView) bindings[14]);
        ConstraintLayout generalLayout = (ConstraintLayout) bindings[10];
        Guideline guideline18 = (Guideline) bindings[19];
        Guideline guideline19 = (Guideline) bindings[20];
        Guideline guideline20 = (Guideline) bindings[21];
        NestedScrollView nestedScroll = (NestedScrollView) bindings[9];
        this.forwardButton.setTag(null);
        this.infoButton.setTag(null);
        this.rootLayout.setTag(null);
        // Only this class keeps the movie name text, and it is the one view the bind pass writes
        // data into.
        this.movieNameText = (AppCompatTextView) bindings[1];
        this.movieNameText.setTag(null);
        this.nextButton.setTag(null);
        this.playButton.setTag(null);
        this.previousButton.setTag(null);
        this.rewindButton.setTag(null);
        this.pauseButton.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Each listener gets this binding as its callback and a number from 1 to 7 matching a case
        // in select; the same instances are reused on every pass that sets click listeners.
        this.infoClickListener = new PositionClickListener(this, 7);
        this.forwardClickListener = new PositionClickListener(this, 5);
        this.playClickListener = new PositionClickListener(this, 3);
        this.previousClickListener = new PositionClickListener(this, 1);
        this.nextClickListener = new PositionClickListener(this, 6);
        this.pauseClickListener = new PositionClickListener(this, 4);
        this.rewindClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void select(int itemPosition) {
        AndroidMediaControls screen;
        switch (itemPosition) {
            case 1:
                screen = this.player;
                if (screen != null) {
                    break;
                }
                return;
            // Rewind seeks to 10000 before the current position, so 65000 becomes 55000; a null
            // position goes to seekTo as null.
            case 2: {
                AndroidMediaControls controls = this.player;
                if (controls != null) {
                    MediaPlayerWrapper wrapper = controls.player;
                    Long position = controls.getCurrentPosition();
                    wrapper.seekTo(position != null ? Long.valueOf(position.longValue() - 10000) : null);
                }
                return;
            }
            // Play starts playback and then hides the controller.
            case 3: {
                AndroidMediaControls controls = this.player;
                if (controls != null) {
                    controls.play();
                    controls.hideController();
                }
                return;
            }
            // Pause only pauses; unlike play, it leaves the controller on screen.
            case 4: {
                AndroidMediaControls controls = this.player;
                if (controls != null) {
                    controls.pause();
                }
                return;
            }
            // Forward works like rewind but adds 10000, so 65000 becomes 75000.
            case 5: {
                AndroidMediaControls controls = this.player;
                if (controls != null) {
                    MediaPlayerWrapper wrapper = controls.player;
                    Long position = controls.getCurrentPosition();
                    wrapper.seekTo(position != null ? Long.valueOf(position.longValue() + 10000) : null);
                }
                return;
            }
            case 6:
                screen = this.player;
                if (screen != null) {
                    break;
                }
                return;
            // Info opens a dialog built from the movie held by the controls' own binding, not this
            // binding's movie field, and shows it under the tag "info".
            case 7: {
                AndroidMediaControls controls = this.player;
                if (controls != null) {
                    new DialogPlayerMovieInfo(controls.binding.movie).show(controls.fragmentManager, "info");
                }
                return;
            }
            default:
                return;
        }
        screen.getClass();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so a setter that runs during the
        // pass adds a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String movieName = null;
        Movie movie = this.movie;
        // Mask 5 is bit 1 from setMovie or bit 4 from invalidateAll; a null movie leaves the name
        // null, and null is written to the text view.
        long movieChanged = 5L & dirtyFlags;
        if (movieChanged != 0L && movie != null) {
            movieName = movie.name;
        }
        // Listeners are attached only when bit 4 is set, and only invalidateAll sets it here, so
        // they are wired once per full refresh rather than on every movie change.
        if ((dirtyFlags & 4L) != 0L) {
            this.forwardButton.setOnClickListener(this.forwardClickListener);
            this.infoButton.setOnClickListener(this.infoClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.playButton.setOnClickListener(this.playClickListener);
            this.previousButton.setOnClickListener(this.previousClickListener);
            this.rewindButton.setOnClickListener(this.rewindClickListener);
            this.pauseButton.setOnClickListener(this.pauseClickListener);
        }
        if (movieChanged != 0L) {
            TextViewBindingAdapter.setText(this.movieNameText, movieName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 triggers both the listener setup and the movie name branch in the next pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPlayer(AndroidMediaControls androidMediaControls) {
        this.player = androidMediaControls;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setMovie(Movie movie) {
        this.movie = movie;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
