/*
 * Copies each Stalker item's fields into a Movie by position, and a null category id is written as
 * the text "null".
 */
package stalkermapping

import com.jalvavia.stalker.api.model.series.StalkerItem
import com.jalvavia.tvmanager.data.movie.Movie

/** Movies of a Stalker portal's vod/get_ordered_list as the app's movies; the link is the portal command. */
object StalkerMovieMapper {
    @JvmStatic
    fun toMovies(profileId: String, items: List<StalkerItem>): List<Movie> = items.map { item ->
        Movie(
            null, item.id, profileId, "${item.categoryId}", item.name, item.description, item.screenshotUri,
            null, item.director, item.actors, item.year, null, item.ratingImdb, item.genresStr, item.cmd, null
        )
    }
}
