/*
 * Click listeners for the exit menu's buttons, each told by its action index which of its two
 * buttons it serves; navigation goes through one helper that navigates and then dismisses.
 */
package listeners

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.jalvavia.extension.FragmentExtensionsKt
import com.jalvavia.mytv.ui.exit.BaseExitDialog
import com.jalvavia.mytv.ui.menu.restartApplication

/**
 * The exit menu's buttons, two to a class: action 0 is the first button named, 1 the second. A
 * button that leads to another screen navigates from the screen under the dialog and closes it.
 */
class ExitLoginClickListener(val dialog: BaseExitDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity.
        if (action == 0) dialog.requireActivity().finishAffinity() else navigateAndClose(dialog, dialog.loginActionId)
    }
}

class LiveTvCancelClickListener(val dialog: BaseExitDialog, val action: Int) : View.OnClickListener {
    /** The menu opens over live TV, so both buttons go back to it. */
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

class MovieRefreshClickListener(val dialog: BaseExitDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The second button restarts the whole application instead of navigating.
        if (action == 0) navigateAndClose(dialog, dialog.movieActionId) else dialog.requireContext().restartApplication()
    }
}

class SeriesSettingsClickListener(val dialog: BaseExitDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        navigateAndClose(dialog, if (action == 0) dialog.seriesActionId else dialog.appSettingsActionId)
    }
}

/** Leaves the app, from any view of it. */
class ExitAppClickListener(val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        var context = v.context
        // Unwraps wrapper contexts until an Activity appears; a context that is neither throws a
        // ClassCastException.
        while (context !is Activity) context = (context as ContextWrapper).baseContext
        context.finishAffinity()
    }
}

fun navigateAndClose(dialog: BaseExitDialog, actionId: Int) {
    // Navigates while the dialog is still attached, and only then closes it.
    FragmentExtensionsKt.navigate(dialog, actionId, null, 0)
    dialog.dismiss()
}
