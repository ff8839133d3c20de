// Stand-in for the app's second hidden-string decoder (util.ViewUtils). It decodes nothing and holds
// no text: every id answers "".
package util

object ViewUtils {
    fun decode(id: Long): String = ""

    fun decodeString(id: Long): String = ""
}
