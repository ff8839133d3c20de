/*
 * Reacts to focus changes of series and movie views by a numeric type; any type other than 2 or 3
 * does nothing.
 */
package focus

import android.view.View
import app.ui.adapter.MovieListDelegate
import com.jalvavia.mytv.ui.series.BaseSeriesFragment

/**
 * Focus of a series or movie screen's views. Type 3: the series grid's search button; while it has focus,
 * Back moves to the category list instead of leaving. Type 2: a MovieListDelegate card, selected
 * while it has focus.
 */
class ChannelFocusListener(val type: Int, val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The target must be the class its type names, or the cast throws.
        if (type == 3) (target as BaseSeriesFragment).isSearchVisible = hasFocus
        if (type == 2) (target as MovieListDelegate.MovieViewHolder).binding.root.isSelected = hasFocus
    }
}
