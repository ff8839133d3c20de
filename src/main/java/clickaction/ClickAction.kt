/*
 * Sends a click, chosen by type, to one of the series player fragments held as target.
 */
package clickaction

import android.view.View
import com.jalvavia.mytv.ui.series.player.BaseSeriesPlayerFragment
import com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerFragment

/** Clicks of the series players: 6, the ExoPlayer's play button toggles play and pause; 7, the Android player's subtitles. */
class ClickAction(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // target must be the fragment that the type expects, or the cast throws
            // ClassCastException; any other type does nothing.
            6 -> (target as BaseSeriesPlayerFragment).playerController.run {
                togglePlayPause()
                updatePlayButton()
            }
            7 -> (target as SeriesAndroidPlayerFragment).initSubtitles()
        }
    }
}
