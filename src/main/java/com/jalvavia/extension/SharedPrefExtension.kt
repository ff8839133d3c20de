package com.jalvavia.extension

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

fun getPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences(
        "iptv_shared_pref",
        Context.MODE_PRIVATE
    )
}

fun getStringPref(context: Context, key: String?): String {
    return getPreferences(context).getString(key, "00:1A:79:").toString()
}


fun getBooleanPref(context: Context, key: String?): Boolean {
    return getPreferences(context).getBoolean(key, false)
}

fun putBooleanPref(context: Context, key: String?, value: Boolean) {
    val editor = getPreferences(context).edit()
    editor.putBoolean(key, value)
    editor.apply()
}

fun Context.putStringPref(key: String?, value: String) {
    val editor = getPreferences(this).edit()
    editor.putString(key, value)
    editor.apply()
}


val json = Json {
    ignoreUnknownKeys=true
    encodeDefaults=true
    isLenient=true
}

/** The object this JSON text encodes. */
inline fun <reified T> String.json(): T = json.decodeFromString(this)
