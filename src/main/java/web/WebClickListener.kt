/*
 * A login button listener that navigates to the web login destination, whatever its type.
 */
package web

import android.view.View
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.ui.login.BaseLoginFragment
import com.mytv.plustv.R

/** The login screen's web button: opens the web (QR code) login screen. */
class WebClickListener(val type: Int, val fragment: BaseLoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigate(R.id.webFragment)
    }
}
