/*
 * Relaunches the app from its own launcher entry after flagging that the next start must refresh.
 */
package com.jalvavia.mytv.ui.menu

import android.content.Context
import android.content.Intent
import com.jalvavia.extension.putBooleanPref

/** Starts the app anew from its launch intent; the next start reloads everything (needRefresh). */
fun Context.restartApplication() {
    // Set first, so the flag is written before the new start is requested.
    putBooleanPref(this, "needRefresh", true)
    // The !! fails if the package has no launch intent.
    val intent = packageManager.getLaunchIntentForPackage(packageName)!!
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
