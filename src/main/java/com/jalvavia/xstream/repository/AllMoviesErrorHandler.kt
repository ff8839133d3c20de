/*
 * Emits any throwable as an error Resource on the movie-list flow collector instead of rethrowing
 * it.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.movie.XstreamMovie
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class AllMoviesErrorHandler {
    suspend operator fun FlowCollector<Resource<List<XstreamMovie>>>.invoke(th: Throwable) {
        emit(Resource.error(th))
    }
}
