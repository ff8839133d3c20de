/*
 * Backs the channel screen. It reads channel lists per category, turns a channel's command into a
 * playable link according to serverType, and wraps links in ExoPlayer media items. It also writes
 * channel changes through the repositories, each in a viewModelScope coroutine. Writes that change
 * what the list shows post true to state once they return. serverType must be set before
 * getPlayLink runs.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.MediaItem
import com.jalvavia.base.BaseVM
import com.jalvavia.extension.toStreamUrl
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.stalker.repository.StalkerTvRepository
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.CategoryRepository
import com.jalvavia.tvmanager.repository.ChannelRepository
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import app.category.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import org.threeten.bp.OffsetDateTime
import java.util.HashSet
import java.util.regex.Pattern

class ChannelVM(
    val stalkerTvRepository: StalkerTvRepository,
    val categoryRepository: CategoryRepository,
    val channelRepository: ChannelRepository,
    val channelSortRepository: ChannelSortRepository
) : BaseVM(), TvUseCase {

    /**
     * Read only by getPlayLink. If it is still unset there, the
     * UninitializedPropertyAccessException is caught and the link comes back empty.
     */
    lateinit var serverType: ServerType

    private val channelMap = mutableMapOf<Any, Any>()
    private val channelIds = HashSet<String>()

    /**
     * Receives true through postValue, so IO coroutines can set it. This happens after hide, lock,
     * sort and favourite writes; history inserts and unfavouring post nothing.
     */
    private val mutableState = MutableLiveData<Boolean>()
    val state = mutableState

    override fun getMediaItemType(): TvUseCase.MediaItemType = TvUseCase.MediaItemType.PROGRESSIVE

    /**
     * Two category ids are reserved: "-1" returns the profile's watch history and "-3" its special
     * channels. Any other id loads the stored sort for this profile and category, and a null id
     * there throws NullPointerException.
     */
    suspend fun getChannels(profile: Profile, category: Category): List<Channel> {
        return if (category.categoryId == "-1") {
            channelRepository.channelDao.getHistoryChannels(profile.id)
        } else if (category.categoryId == "-3") {
            channelRepository.channelDao.getSpecialChannels(profile.id)
        } else {
            channelSortRepository.getChannelSort(profile.id, category.categoryId!!).channels
        }
    }

    /**
     * The type only chooses the resource tag: HLS stays HLS and every other type becomes
     * PROGRESSIVE, around the same MediaItem. The live configuration caps playback speed at 1.02
     * when the player catches up to its live offset.
     */
    override fun buildMediaItem(url: String?, type: TvUseCase.MediaItemType): TvUseCase.MediaItemResource {
        // Only the file name: the path holds the account's user name and password.
        if (Timber.treeCount > 0) Timber.d("FUCK URL -> ${url?.substringAfterLast('/')}", null)
        val mediaItem = MediaItem.Builder().setUri(url?.let { Uri.parse(it) }).setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build()
        ).build()
        return when (type) {
            TvUseCase.MediaItemType.HLS -> {
                TvUseCase.MediaItemResource(TvUseCase.MediaItemType.HLS, mediaItem)
            }
            else -> {
                TvUseCase.MediaItemResource(TvUseCase.MediaItemType.PROGRESSIVE, mediaItem)
            }
        }
    }

    /**
     * Any exception is logged and yields an empty string, including a forced non-null on a null
     * cmd or accountId. A server type with no branch also yields an empty string.
     */
    suspend fun getPlayLink(
        accountId: String?,
        cmd: String?,
        channelName: String,
        channel: Channel
    ): String {
        return try {
            when (serverType) {
                ServerType.STALKER -> {
                    // The channel report runs in its own IO coroutine, and the link is resolved
                    // without waiting for it.
                    vmScope.launch(Dispatchers.IO) {
                        stalkerTvRepository.sendChannelInfo(accountId.toString(), channel.id)
                    }

                    if (Timber.treeCount > 0) Timber.d("FUCK CMD $cmd", null)
                    if (Timber.treeCount > 0) Timber.d("FUCK channel $channel", null)

                    // Commands naming localhost are sent to the server to obtain a link; other
                    // commands are converted locally.
                    if (cmd?.contains("localhost") == true) {
                        stalkerTvRepository.getLink(accountId!!, cmd).toStreamUrl()
                    } else {
                        var segment: String? = null
                        if (cmd != null) {
                            val matcher =
                                Pattern.compile("\\/([^\\/]+)\\/([^\\/]+)?$").matcher(cmd.toStreamUrl())
                            // Falls back to "c" when the link has no matching path segment
                            var group = "c"
                            while (matcher.find()) {
                                group = matcher.group(1)
                            }
                            segment = group
                        }

                        if (segment == "play" || channelName.isEmpty()) {
                            cmd?.toStreamUrl().toString()
                        } else {
                            cmd?.toStreamUrl()!!.replace(segment!!, channelName, false)
                        }
                    }
                }
                // XSTREAM and the five types on the next branch play the converted command
                // unchanged.
                ServerType.XSTREAM -> {
                    cmd?.toStreamUrl()!!
                }
                ServerType.FORMULA, ServerType.LIVING, ServerType.FREE, ServerType.NANO, ServerType.NL_PLAYER -> {
                    cmd?.toStreamUrl()!!
                }
                else -> {
                    ""
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Writes a copy with the new hide flag on the IO dispatcher, then posts true. lockChannel
     * follows the same path for the lock flag.
     */
    fun hideChannel(hide: Boolean, channel: Channel) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepository.channelDao.updateChannel(channel.copy(hide = hide))
            mutableState.postValue(true)
        }
    }

    fun insertHistoryChannel(channel: Channel) {
        // Locked channels never enter history. A null lock throws here, in the caller, before the
        // coroutine starts.
        if (!channel.lock!!) {
            viewModelScope.launch {
                // "-1" is the watch history category
                channelRepository.channelDao.insertChannel(
                    channel.copy(
                        categoryId = "-1",
                        selected = false,
                        timestamp = OffsetDateTime.now()
                    )
                )
            }
        }
    }

    fun lockChannel(lock: Boolean, channel: Channel) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepository.channelDao.updateChannel(channel.copy(lock = lock))
            mutableState.postValue(true)
        }
    }

    /**
     * Deletes the given row and posts nothing to state.
     */
    fun unFavChannel(channel: Channel) {
        viewModelScope.launch(Dispatchers.IO) {
            channelRepository.channelDao.deleteChannel(channel)
        }
    }

    /**
     * Replaces the stored order for this profile and category with the list as given.
     */
    fun updateChannelSort(profile: Profile, category: Category, channels: List<Channel>) {
        viewModelScope.launch(Dispatchers.IO) {
            channelSortRepository.updateChannelSort(
                profile.id,
                category.categoryId!!,
                channels
            )
            mutableState.postValue(true)
        }
    }

    /**
     * Stores a copy moved into the target category, unselected and stamped with the current time,
     * then posts true.
     */
    fun favChannel(profile: Profile, category: Category, channel: Channel) {
        viewModelScope.launch {
            channelSortRepository.addChannel(
                profile.id,
                channel.copy(
                    categoryId = category.categoryId.toString(),
                    selected = false,
                    timestamp = OffsetDateTime.now()
                )
            )
            mutableState.postValue(true)
        }
    }
}
