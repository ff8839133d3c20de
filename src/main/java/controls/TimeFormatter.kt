/*
 * Formats a player time for the controls' labels.
 */
package controls

/** Controls that write times as labels: H:MM:SS, or M:SS under an hour. */
interface TimeFormatter {
    companion object {
        fun format(millis: Long): String {
            val seconds = millis / 1000
            // Example: 3,725,000 ms is 3725 s, which gives 1:02:05, while 65,000 ms gives 1:05.
            return if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
            else "%d:%02d".format(seconds / 60, seconds % 60)
        }
    }
}
