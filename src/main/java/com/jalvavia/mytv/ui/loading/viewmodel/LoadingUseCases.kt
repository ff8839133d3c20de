/*
 * Declares the request shapes the loading view model calls: login, categories, channels and
 * deletion. Each answers with a Flow of Resource whose payload type is left open, so callers cast
 * data after checking status.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource
import kotlinx.coroutines.flow.Flow

/*
 * The requests BaseLoadingViewModel runs, each answered as a flow of resources. The view model of
 * a profile type hands them in; the loading screens of this app load through LoadingFragment.
 */

interface LoginBaseUseCase {
    fun baseInvoke(host: String?, username: String?, password: String?, options: Set<String>): Flow<Resource<*>>
}

interface LoginUseCase {
    fun different(value: String?): String?
}

interface CategoryBaseUseCase {
    fun baseInvoke(profileId: String): Flow<Resource<*>>
}

interface ChannelsBaseUseCase {
    fun baseInvoke(profileId: String, type: Int): Flow<Resource<*>>
}

interface DeleteBaseUseCase {
    fun baseInvoke(): Flow<Resource<Array<out Unit>>>
}

/** Which channels [ChannelsBaseUseCase] loads: the TV channels or the adult ones. */
enum class FavoritesType(val value: Int) {
    /**
     * The Int value, not the enum, is what ChannelsBaseUseCase.baseInvoke receives as its type
     * argument.
     */
    TV(0),
    Adult(1)
}
