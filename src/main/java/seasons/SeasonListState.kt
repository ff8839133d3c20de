package seasons

/** The seasons of the series on the info screen, in order; the players read the same state. */
data class SeasonListState(@JvmField val seasons: List<SeasonGroup>)
