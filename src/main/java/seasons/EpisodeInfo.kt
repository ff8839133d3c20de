/*
 * Holds one episode's data; equality covers only the constructor fields, not the two mutable ones
 * set afterwards, so copies with different seriesId values still compare equal.
 */
package seasons

/**
 * One episode of a season: the server's episode [id], its title ("Episode N"), image and command.
 * The players set [seriesId] before they list it; [containerExtension] picks the stream's file type.
 */
data class EpisodeInfo(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val image: String?,
    @JvmField val cmd: String?
) {
    @JvmField
    var seriesId: String? = null

    @JvmField
    var containerExtension: String? = null
}
