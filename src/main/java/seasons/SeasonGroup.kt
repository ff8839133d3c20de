package seasons

/** One season: its number as [id], its title ("Season N"), cover and episodes. */
data class SeasonGroup(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val cover: String?,
    @JvmField val episodes: List<EpisodeInfo>?
)
