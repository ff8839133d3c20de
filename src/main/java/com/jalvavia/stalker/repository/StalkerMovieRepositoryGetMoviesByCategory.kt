/*
 * Sends the repository's current header with the vod get_ordered_list request, passing the
 * category, sort and page through unchanged. A null header throws inside the flow body, so it
 * arrives as an error emission, like any other failed call.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.data.Resource
import com.jalvavia.stalker.api.model.movie.StalkerMovies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** A page of a vod category of the portal (get_ordered_list): loading, then the page or the error. */
fun moviesByCategory(
    repository: StalkerMovieRepository, url: String, categoryId: String, sortBy: String, page: Int
): Flow<Resource<StalkerMovies>> = flow {
    emit(Resource.loading())
    emit(Resource.success(repository.stalkerApi.getMovieList(url, repository.header!!, "vod", "get_ordered_list", categoryId, sortBy, page)))
}.catch { emit(Resource.error(it)) }.flowOn(Dispatchers.IO)
