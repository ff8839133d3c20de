/*
 * Reads Xtream guide data: it parses the local date-time text, finds the programme airing by the
 * device clock, and measures that programme's progress.
 */
package epg

import com.jalvavia.tvmanager.data.epg.ShortEpg
import com.jalvavia.xstream.api.model.epg.EpgListings
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** The programme-guide helpers of the TV screen and the guide: Xtream's time format, the programme on now, the guide's days. */
object EpgUtils {
    /**
     * Xtream's time text has no zone, so parsed values are compared with the device's local clock.
     */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The programme running now, or null. */
    fun currentEpg(programmes: List<ShortEpg>?): ShortEpg? {
        val now = LocalDateTime.now()
        // The start is inclusive and the end exclusive, so at a boundary the next programme wins;
        // null input gives null.
        return programmes?.firstOrNull { !now.isBefore(it.startTime) && now.isBefore(it.endTime) }
    }

    fun titleOf(epg: ShortEpg?): String? = epg?.title

    /** How far the programme has run, in per cent. */
    fun progressOf(epg: ShortEpg?): Int {
        if (epg == null) return 0
        val length = Duration.between(epg.startTime, epg.endTime).seconds
        // Guards against zero or reversed times, which would otherwise divide by zero.
        if (length <= 0) return 0
        val run = Duration.between(epg.startTime, LocalDateTime.now()).seconds
        // Example: 12 minutes into a 30-minute programme gives 720*100/1800 = 40, and a time
        // before the start clamps to 0.
        return (run * 100 / length).toInt().coerceIn(0, 100)
    }

    /** The days on which programmes start, each once, in the listings' order. */
    fun getDates(listings: List<EpgListings?>?): List<LocalDate> =
        listings.orEmpty().mapNotNull { it?.start }.map { LocalDateTime.parse(it, formatter).toLocalDate() }.distinct()
}
