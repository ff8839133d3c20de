package com.jalvavia.extension

/** The stream URL of a portal command such as "ffmpeg http://host/ch/1"; a plain URL stays as it is. */
fun String.toStreamUrl(): String = trim().substringAfterLast(' ')
