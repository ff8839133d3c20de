/*
 * Dispatches Observer callbacks to one of several screens, chosen by the integer type fixed at
 * construction. Both target and the emitted value are cast to what that type expects. Type 0
 * updates a choice fragment with a profile, 1 and 2 start movie playback, 3 sets up the series
 * info play button, and 4 hands a series to the series player's VM. Any other type writes a string
 * into a text view.
 */
package com.jalvavia.mytv.ui.login.connection;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.mytv.plustv.R;
import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.SeriesDetailBinding;
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment;
import com.jalvavia.mytv.ui.movie.player.MoviePlayerFragment;
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment;
import com.jalvavia.mytv.ui.series.player.BaseSeriesPlayerFragment;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.jalvavia.tvmanager.data.series.Series;
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory;

import timber.log.Timber;

public final class ObserverAdapter implements Observer {
    /**
     * Must match the class of target and of the emitted values, or onChanged fails with a
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public ObserverAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BaseChoiceFragment baseChoiceFragment = (BaseChoiceFragment) this.target;
                Profile profile = (Profile) obj;
                if (Timber.treeCount() > 0) {
                    Timber.d("FUCK " + profile);
                }
                // The emitted profile becomes the fragment's selection, and directConnectEnabled
                // then decides whether the direct-connect button is shown or hidden.
                baseChoiceFragment.selectedProfile = profile;
                Boolean directConnectEnabled = profile.directConnectEnabled;
                if (directConnectEnabled) {
                    ViewExtensionsKt.show(baseChoiceFragment.binding.directConnectButton);
                } else {
                    ViewExtensionsKt.hide(baseChoiceFragment.binding.directConnectButton);
                }
                return;
            }
            case 1:
                MovieAndroidPlayerFragment.startPlayback((MovieAndroidPlayerFragment) this.target, (Movie) obj);
                return;
            case 2:
                MoviePlayerFragment.Companion.processMediaItem((MoviePlayerFragment) this.target, (Movie) obj);
                return;
            case 3: {
                SeriesInfoFragment seriesInfoFragment = (SeriesInfoFragment) this.target;
                SeriesWatchHistory seriesWatchHistory = (SeriesWatchHistory) obj;
                if (seriesWatchHistory == null) {
                    seriesInfoFragment.setupPlayButton();
                    return;
                }
                Long position = seriesWatchHistory.position;
                // Resume needs a stored position above 10000. A position of 10001 shows the resume
                // label and view, while 10000, a null position or no history falls back to
                // setupPlayButton.
                if (position == null || position.longValue() <= 10000) {
                    seriesInfoFragment.setupPlayButton();
                    return;
                }
                ((SeriesDetailBinding) seriesInfoFragment.binding).playLabel.setText(seriesInfoFragment.getString(R.string.play_resume) + " ");
                ViewExtensionsKt.show(((SeriesDetailBinding) seriesInfoFragment.binding).playResume);
                return;
            }
            case 4: {
                BaseSeriesPlayerFragment baseSeriesPlayerFragment = (BaseSeriesPlayerFragment) this.target;
                Series series = (Series) obj;
                // The series is passed to l on the fragment's series VM.
                baseSeriesPlayerFragment.getSeriesVM().l(series);
                return;
            }
            default:
                ((AppCompatTextView) this.target).setText((String) obj);
                return;
        }
    }
}
