/*
 * @file:JvmName makes Java call these as ViewVisibility.hide(view) and ViewVisibility.show(view);
 * each only forwards to ViewExtensionsKt.
 */
@file:JvmName("ViewVisibility")

package com.jalvavia.extension

import android.view.View

/** The plain-call forms of [View.hide] and [View.show], as `hide(view)` and `show(view)`. */
fun hide(view: View) = ViewExtensionsKt.hide(view)

fun show(view: View) = ViewExtensionsKt.show(view)
