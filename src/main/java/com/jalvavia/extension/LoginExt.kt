/*
 * Thin forwarders: each passes its receiver or arguments unchanged to an existing helper and
 * returns that helper's result, so login and loading code can call them either as plain functions
 * or as Context extensions.
 */
package com.jalvavia.extension

import android.content.Context
import androidx.fragment.app.Fragment

/** The call forms of the extensions that the login and loading screens use besides those of FragmentExt. */
fun navigate(fragment: Fragment, destinationId: Int) = fragment.navigate(destinationId)

/**
 * The key may be null here; it is passed on as is.
 */
fun Context.putBooleanPref(key: String?, value: Boolean) = putBooleanPref(this, key, value)

fun Context.getBooleanPref(key: String?) = getBooleanPref(this, key)

fun formatEpochSeconds(epochSeconds: String): String = DateFormatKt.formatEpochSeconds(epochSeconds)

fun Context.getStringPref(key: String?) = getStringPref(this, key)

fun Context.getSharedPref() = getPreferences(this)
