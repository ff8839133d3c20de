/*
 * Maps each Xtream series to a Series by position and ties it to the profile.
 */
package seriesdata

import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.xstream.api.model.series.XstreamSeries

/** Xtream series of get_series as the app's series. */
object SeriesListMapper {
    @JvmStatic
    fun toSeriesList(profile: Profile, list: List<XstreamSeries>): List<Series> = list.map { series ->
        Series(
            null, "${series.seriesId}", "${profile.id}", "${series.categoryId}", series.name, series.plot,
            series.cover, null, series.director, series.cast, series.releaseDate, null, series.rating,
            series.genre, null, null
        )
    }
}
