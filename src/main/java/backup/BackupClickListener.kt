/*
 * Starts ConnectionLoadTask(fragment).run() as a coroutine in the fragment's fragmentScope on each
 * click, so onClick returns without waiting for it.
 */
package backup

import android.view.View
import com.jalvavia.mytv.ui.login.BaseLoginFragment
import com.jalvavia.mytv.ui.login.ConnectionLoadTask
import kotlinx.coroutines.launch

/** The login screen's backup button: imports the device's backed-up connections (ConnectionLoadTask). */
class BackupClickListener(val type: Int, val fragment: BaseLoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.fragmentScope.launch { ConnectionLoadTask(fragment).run() }
    }
}
