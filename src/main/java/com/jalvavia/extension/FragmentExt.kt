/*
 * Each function only hands its receiver and arguments to a static helper and returns that helper's
 * result; navigate always passes 0 as the helper's last argument.
 */
package com.jalvavia.extension

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** The Kotlin forms of the extensions whose Java forms stand in FragmentExtensionsKt, ViewExtensionsKt and SharedPrefExtension. */
fun Fragment.navigate(destinationId: Int, bundle: Bundle? = null) =
    FragmentExtensionsKt.navigate(this, destinationId, bundle, 0)

@JvmName("preferencesOf")
fun Context.getPreferences(): SharedPreferences = getPreferences(this)

fun View.hide() = ViewExtensionsKt.hide(this)

fun View.show() = ViewExtensionsKt.show(this)
