/*
 * Emits any throwable as an error Resource on the movie-detail flow collector, instead of
 * rethrowing it.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.moviedetail.XstreamMovieDetail
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class MovieInfoErrorHandler {
    suspend operator fun FlowCollector<Resource<XstreamMovieDetail>>.invoke(th: Throwable) {
        emit(Resource.error(th))
    }
}
