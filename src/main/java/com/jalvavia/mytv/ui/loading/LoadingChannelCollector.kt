/*
 * Sits between the channel download and the next collector. A SUCCESS result is turned into
 * Channel rows for the profile saved in preferences, deduplicated, inserted through the DAO,
 * passed to favourites and the loading cache on a background coroutine, and the saved profile is
 * then marked with channelsLoaded. Only SUCCESS values reach downstream, after those side effects.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.data.Status
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.channel.XstreamChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber
import com.jalvavia.data.Resource
import stream.StreamUrl

class LoadingChannelCollector(
    private val downstream: FlowCollector<Resource<List<XstreamChannel>>>,
    private val fragment: LoadingFragment
) : FlowCollector<Resource<List<XstreamChannel>>> {

    // Stores the loaded channels and passes on only successful results.
    override suspend fun emit(value: Resource<List<XstreamChannel>>) {
        when (value.status) {
            Status.SUCCESS -> run {
                // The id comes from the Profile saved as JSON under generalProfile; a decoding
                // failure here is not caught, so emit throws and nothing is stored.
                val profileSerialNo = "${json.decodeFromString<Profile>(
                    getPreferences(fragment.requireContext())
                        .getString("generalProfile", "")!!
                ).id}"
                // data is asserted non-null for SUCCESS; a null list throws before any conversion.
                val channels = value.data!!
                // A null serverInfo or userInfo puts the text null into the URL parts, because
                // string templates print null.
                val auth = fragment.auth
                // toSet().toList() drops channels that are equal under Channel's equals and keeps
                // first-seen order, since toSet keeps insertion order.
                channels
                    .map { channel ->
                        try {
                            // id is the channel number as text, so channels sharing a num share an
                            // id; hasArchive is true only when tvArchive is exactly 1.
                            Channel(
                                id = "${channel.num}",
                                streamId = channel.streamId,
                                profileId = profileSerialNo,
                                name = "${channel.name}",
                                number = channel.num,
                                logo = channel.streamIcon,
                                url = StreamUrl.build(
                                    "${auth.serverInfo?.url}",
                                    "${auth.serverInfo?.port}",
                                    "${auth.userInfo?.username}",
                                    "${auth.userInfo?.password}",
                                    "${channel.streamId}"
                                ),
                                categoryId = "${channel.categoryId}",
                                isFavorite = false,
                                hasArchive = channel.tvArchive == 1
                            )
                        } catch (e: Exception) {
                            // A channel that fails to convert is logged and replaced by a default
                            // Channel(), so one bad entry does not abort the list.
                            Timber.e(e)
                            Channel()
                        }
                    }
                    .toSet()
                    .toList()
                    .let { uniqueChannels ->
                        with(fragment) {
                            // Runs on the collecting coroutine, ahead of the launched work below
                            // and the profile update.
                            channelViewModel.channelRepository.channelDao.insertAll(uniqueChannels)

                            // Distinct category ids of the kept channels, e.g. categories 3, 3 and
                            // 7 give the set of 3 and 7.
                            val categories = uniqueChannels.map { channel -> channel.categoryId }.toSet()

                            // launch does not suspend emit, so downstream may receive the result
                            // before favourites and the cache are updated.
                            fragmentScope.launch(Dispatchers.Default) {
                                // Every channel number is spread into setFav as varargs, e.g.
                                // numbers 1, 2 and 5 become setFav(1, 2, 5).
                                uniqueChannels.map { channel -> channel.number }
                                    .toTypedArray()
                                    .let { numbers -> setFav(*numbers) }

                                // Categories are added to the loading cache before the channel
                                // list itself.
                                loadingUseCase.loadingCache.addCategories(categories)

                                loadingUseCase.loadingCache.add(uniqueChannels)
                            }

                            // The profile is read and decoded again, then saved back with
                            // channelsLoaded set to true.
                            json.decodeFromString<Profile>(
                                getPreferences(fragment.requireContext())
                                    .getString("generalProfile", "")!!
                            ).let { cacheProfile ->
                                cacheProfile.channelsLoaded = true
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background.
                                getPreferences(fragment.requireContext())
                                    .edit()
                                    .putString("generalProfile", json.encodeToString(cacheProfile))
                                    .apply()
                            }
                        }
                    }

            }
            // Errors are only logged and never forwarded downstream.
            Status.ERROR -> Timber.e(value.error)
            // Loading results are logged only when Timber.treeCount is above zero.
            Status.LOADING -> if (Timber.treeCount > 0) Timber.d("loading")
            else -> Unit
        }

        // A SUCCESS reaches downstream only if conversion, insert and profile update did not
        // throw.
        if (value.status == Status.SUCCESS) downstream.emit(value)
    }

}
