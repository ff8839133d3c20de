// Stand-in for the app's helper that turns a hidden device string into the form the device check
// compares. It decodes nothing and holds no text: transform refuses, so the check it serves never passes.
package com.jalvavia.utils.device

object DeviceStringUtils {
    fun transform(mode: Int, text: String): String = throw IllegalStateException("device strings are not decoded")
}
