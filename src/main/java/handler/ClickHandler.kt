/*
 * A click listener that opens the season list for type 5 and ignores every other type.
 */
package handler

import android.view.View
import androidx.fragment.app.Fragment
import com.jalvavia.mytv.ui.series.season.SeasonFragment

/** Clicks of the series info screen; type 5: its season button lists the seasons. */
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // The target must be a Fragment.
        if (type == 5) SeasonFragment.show(target as Fragment, false)
    }
}
