/*
 * Runs initAudios on the Android series player when type is 6; other types ignore the click.
 */
package clickhandler

import android.view.View
import com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerFragment

/** Clicks of the series players: 6, the Android player's audio tracks. */
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 6) (target as SeriesAndroidPlayerFragment).initAudios()
    }
}
