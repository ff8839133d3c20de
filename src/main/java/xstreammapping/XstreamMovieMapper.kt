/*
 * Maps Xtream VOD entries to Movie rows for one profile, building each stream link from the
 * login's server and user info.
 */
package xstreammapping

import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.movie.XstreamMovie
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import stream.StreamUrl

/** Xtream movies of get_vod_streams as the app's movies, with their stream links. */
object XstreamMovieMapper {
    /**
     * Null server or user fields become the text "null" inside the link; added is read as epoch
     * seconds in UTC, and a non-numeric or null value gives no date.
     */
    @JvmStatic
    fun toMovies(profile: Profile, list: List<XstreamMovie>, auth: Auth): List<Movie> = list.map { movie ->
        Movie(
            null, "${movie.streamId}", "${profile.id}", "${movie.categoryId}", movie.name, null,
            movie.streamIcon, null, null, null, null, null, movie.rating, null,
            StreamUrl.movie(
                "${auth.serverInfo?.url}", "${auth.serverInfo?.port}", "${auth.userInfo?.username}",
                "${auth.userInfo?.password}", "${movie.streamId}", "${movie.containerExtension}"
            ),
            movie.added?.toLongOrNull()?.let { OffsetDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneOffset.UTC) }
        )
    }
}
