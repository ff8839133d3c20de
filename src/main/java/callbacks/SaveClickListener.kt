/*
 * On click, opens the hide list's exit-save dialog and passes it the screen's backCallback, the
 * same callback that Back uses.
 */
package callbacks

import android.view.View
import com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment

/** The TV hide list's save button: asks whether to save and leave, the exit-save dialog, whose save keeps the rules. */
class SaveClickListener(val action: Int, val target: TvCategoryHideListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        target.showExitSaveDialog(target.backCallback)
    }
}
