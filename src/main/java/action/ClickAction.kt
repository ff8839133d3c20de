/*
 * A click listener for which only type 7 acts: it shows the season's episodes, and target must
 * then be a Fragment or the cast throws.
 */
package action

import android.view.View
import androidx.fragment.app.Fragment
import com.jalvavia.mytv.ui.series.season.SeasonFragment

/** Clicks of the series info screen; type 7: its episode button lists the episodes of the season. */
class ClickAction(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 7) SeasonFragment.show(target as Fragment, true)
    }
}
