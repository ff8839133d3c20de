/*
 * Drives the live TV screen from its view to playback. onViewReady wires the player, the
 * channel-menu result listener and the two lists, then loadCategories fills the category list. A
 * category click calls openCategory, which rebuilds the channel adapter and restarts the guide
 * download. A channel click calls playChannel, which sets the media item and updates the info bar.
 * Channel-menu results come back through onChannelAction, and a channel being moved is held in
 * movingChannel until it is confirmed, while up and down reorder the adapter's list directly.
 * Changes in channelVM's state reopen the shown category.
 */
package com.jalvavia.mytv.ui.tv.base

import adapter.CategoryAdapter
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.category.Category
import app.channels.ChannelAdapter
import app.channels.ChannelItem
import app.player2.PlaybackController
import com.google.android.exoplayer2.Player
import app.player2.TrackGroups
import com.jalvavia.extension.hide
import com.jalvavia.extension.navigate
import com.jalvavia.extension.show
import com.jalvavia.mytv.based.BaseSagaFragment
import com.jalvavia.mytv.config.TvMenuType
import com.jalvavia.mytv.databinding.ChannelListBinding
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.exit.openExitMenu
import com.jalvavia.mytv.ui.tv.ext.CHANNEL_ACTION
import com.jalvavia.mytv.ui.tv.ext.ChannelActionType
import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.mytv.ui.tv.viewmodel.EpgViewModel
import com.jalvavia.player.PlayerLifecycleHandler
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.epg.ShortEpg
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.mytv.plustv.R
import epg.EpgUtils
import infobar.InfoBarActionListener
import keyevent.KeyDownEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The live TV screen: the profile's TV categories, the channels of the clicked one (from the
 * database), the player with the clicked channel, and the info bar with the programme on now. The
 * menu key opens the channel menu of the selected channel; its actions come back here. The TV menu
 * style of the app settings chooses the screen's layout and channel rows: CLASSIC fragment_tv with
 * item_channel_classic, MODERN fragment_modern_tv with item_channel_modern. The subclass downloads
 * the short programme guide and names where the screen leads.
 */
abstract class BaseSagaTvFragment : BaseSagaFragment<ChannelListBinding>(R.layout.fragment_modern_tv),
    InfoBarActionListener {

    abstract fun downloadEpg()
    abstract fun isLiveTv(): Boolean
    abstract fun navIds(): NavigationIds
    abstract fun createSettings(): TvSettings

    /**
     * Lateinit: it must be assigned before onViewReady runs, or the first access throws.
     */
    lateinit var smartExoPlayer: PlaybackController
    /**
     * Shared with the activity, so AddCategoryFragment and this screen use the same ChannelVM.
     */
    val channelVM: ChannelVM by activityViewModels()
    private val categoryVM: CategoryVM by viewModels()
    private val epgModel: EpgViewModel by activityViewModels()
    lateinit var settings: TvSettings
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * Starts empty and without a context, so getChannelAdapter and onChannelKey have an adapter
     * before any category opens; openCategory replaces it.
     */
    private var channelAdapter = ChannelAdapter(null, R.layout.item_channel_modern, ArrayList())
    private var category: Category? = null
    /** The channel being moved in the list, while the user moves one. */
    private var movingChannel: Channel? = null
    var epgJob: Job? = null
    val playerState = PlayerState()

    companion object {
        /** The channels changed in the database: the shown category is read again. */
        @JvmStatic
        fun onStateChanged(fragment: BaseSagaTvFragment) {
            fragment.category?.let { fragment.openCategory(it) }
        }
    }

    fun getChannelAdapter() = channelAdapter

    fun getEpgViewModel() = epgModel

    fun getServerProfile(): Profile = getProfile()

    fun getNavigationIds() = navIds()

    override fun shouldShowBanner() = false

    private fun isClassic() = getAppConfig().tvConfig.tvMenuType == TvMenuType.CLASSIC

    /** The app config is read now: the CLASSIC style's layout takes the modern one's place. */
    override fun onBindingReady() {
        // The classic binding is inflated without a parent and given the view lifecycle owner, so
        // its data binding can observe LiveData.
        if (isClassic()) {
            binding = DataBindingUtil.inflate<ChannelListBinding>(layoutInflater, R.layout.fragment_tv, null, false)
            binding.setLifecycleOwner(viewLifecycleOwner)
        }
    }

    override fun onViewReady() {
        settings = createSettings()
        channelVM.serverType = ServerType.FORMULA
        // Every state emission reopens the shown category through the companion's onStateChanged.
        channelVM.state.observe(viewLifecycleOwner) { onStateChanged(this) }
        smartExoPlayer.playerView = binding.playerView
        smartExoPlayer.callback = object : PlaybackController.PlayerCallback {
            override fun onPlaybackStateUpdated(state: Int) {
                // The loading view shows only while buffering; any other state hides it.
                if (state == Player.STATE_BUFFERING) binding?.loadingView?.show() else binding?.loadingView?.hide()
            }

            override fun onTracksUpdated(tracks: TrackGroups) {}
        }
        // Registered on the view lifecycle, so the handler gets no events once the view is
        // destroyed.
        viewLifecycleOwner.lifecycle.addObserver(PlayerLifecycleHandler(smartExoPlayer))
        // The channel menu's result must carry a "type" naming a ChannelActionType and a
        // "channel"; a missing key or an unknown name throws.
        parentFragmentManager.setFragmentResultListener(CHANNEL_ACTION, viewLifecycleOwner) { _, result ->
            onChannelAction(ChannelActionType.valueOf(result.getString("type")!!), result.getParcelable("channel")!!)
        }
        // Item clicks go by position into whichever adapter is current at click time.
        binding.categoryList.setup(onItemClick = { openCategory(categoryAdapter.getItem(it)) })
        binding.channelList.setup(onItemClick = { playChannel(channelAdapter.getItem(it).channel) })
        // Only key-down events reach onChannelKey; other actions return false and pass on.
        binding.channelList.setOnKeyListener { _, keyCode, event -> event.action == KeyEvent.ACTION_DOWN && onChannelKey(keyCode) }
        loadCategories()
    }

    /** Lists the profile's TV categories and opens the first, or again the one shown (after one is added). */
    private fun loadCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission of the flow replaces the adapter; collection ends with the view
            // lifecycle scope.
            categoryVM.getCategories(getServerProfile().id, CategoryType.TV, false).collect {
                categoryAdapter = CategoryAdapter(requireContext(), R.layout.item_category, R.drawable.category_selected, it)
                binding.categoryList.setup(adapter = categoryAdapter)
                // indexOfFirst gives -1 when no category is shown or the shown one has gone, and
                // that is coerced to 0. If the shown category now sits at index 3, row 3 is
                // selected again.
                if (it.isNotEmpty()) binding.categoryList.selectItem(it.indexOfFirst { c -> c.categoryId == category?.categoryId }.coerceAtLeast(0))
            }
        }
    }

    /** Back opens the exit menu that the app settings choose; the left menu is the category list. */
    override fun registerBackCallback(callback: OnBackPressedCallback) =
        openExitMenu(getAppConfig().tvConfig.exitMenuType) { binding.categoryList.requestFocus() }

    override fun onKeyEvent(event: KeyDownEvent) {
        // Keys not listed are ignored; the guide key and the blue key share the EPG action.
        when (event.keyCode) {
            KeyEvent.KEYCODE_GUIDE, KeyEvent.KEYCODE_PROG_BLUE -> onAction(ModernInfobarAction.EPG)
            KeyEvent.KEYCODE_PROG_RED -> navigate(navIds().movieDestination)
            KeyEvent.KEYCODE_PROG_GREEN -> navigate(navIds().seriesDestination)
            KeyEvent.KEYCODE_PROG_YELLOW -> navigate(navIds().settingsDestination)
            // Settings goes to a fixed action, not through navIds.
            KeyEvent.KEYCODE_SETTINGS -> navigate(R.id.action_tvFragment_to_tvSettingsFragment)
        }
    }

    override fun onAction(action: ModernInfobarAction) {
        when (action) {
            // With nothing played yet, playerState.channel is null and the guide is not opened.
            ModernInfobarAction.EPG -> playerState.channel?.let {
                navigate(navIds().guideDestination, bundleOf("channel" to it))
            }
        }
    }

    /** Lists the category's channels; a channel that stays in the list stays the current one. */
    fun openCategory(category: Category) {
        this.category = category
        viewLifecycleOwner.lifecycleScope.launch {
            // A hide of null counts as shown; only true removes the channel.
            val channels = channelVM.getChannels(getServerProfile(), category).filter { it.hide != true }
            val list = binding.channelList
            // Read from the old adapter before it is replaced; getOrNull gives null when the old
            // index is past its end.
            val current = channelAdapter.items.getOrNull(list.currentIndex)?.channel?.id
            val row = if (isClassic()) R.layout.item_channel_classic else R.layout.item_channel_modern
            channelAdapter = ChannelAdapter(requireContext(), row, channels.map(::ChannelItem))
            list.setup(adapter = channelAdapter)
            // Keeps the cursor on the same channel: if id 42 moved to index 7 the cursor lands on
            // 7, and if it is gone the cursor falls back to 0.
            list.currentIndex = channels.indexOfFirst { it.id == current }.coerceAtLeast(0)
            list.setSelection(list.currentIndex)
            // Stops the previous guide job before downloadEpg runs for the new list.
            epgJob?.cancel()
            downloadEpg()
        }
    }

    fun playChannel(channel: Channel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val link = channelVM.getPlayLink(getServerProfile().id, channel.url, channel.name.orEmpty(), channel)
            smartExoPlayer.setMediaItem(channelVM.buildMediaItem(link, channelVM.mediaItemType).mediaItem)
            // Set before showChannelEpg below, whose guard accepts guide data only for this
            // channel.
            playerState.channel = channel
            channelVM.insertHistoryChannel(channel)
            binding.setChannel(channel)
            binding.infoBar.binding.setChannel(channel)
            binding.infoBar.binding.setIndex(channel.number ?: 0)
            // Uses guide data already in epgModel; this is null when none has loaded for this id
            // yet.
            showChannelEpg(channel, epgModel.epgMap[channel.id])
        }
    }

    /** Shows the channel's programme on now in the info bar, when it is the channel playing. */
    fun showChannelEpg(channel: Channel?, epg: List<ShortEpg>?) {
        // Drops guide data for a channel other than the playing one, such as a late download after
        // a switch.
        if (channel == null || channel.id != playerState.channel?.id) return
        val now = EpgUtils.currentEpg(epg)
        // With no current programme title, the no_informaiton string is shown.
        binding?.infoBar?.binding?.setTitle(EpgUtils.titleOf(now) ?: requireContext().getString(R.string.no_informaiton))
        binding?.infoBar?.binding?.epgBar?.progressBar?.setProgressCompat(EpgUtils.progressOf(now), false)
    }

    /** Menu opens the current channel's menu; while a channel is moved, up and down move it and the centre key keeps the order. */
    private fun onChannelKey(keyCode: Int): Boolean {
        val list = binding.channelList
        val moving = movingChannel
        if (moving == null) {
            // Outside a move only the menu key is taken, and only when the list has channels.
            if (keyCode != KeyEvent.KEYCODE_MENU || channelAdapter.count == 0) return false
            // The cursor is clamped: with 5 channels, an index of 9 opens the menu of the item at
            // index 4.
            val channel = channelAdapter.getItem(list.currentIndex.coerceIn(0, channelAdapter.count - 1)).channel
            navigate(navIds().channelAction, bundleOf("channel" to channel))
            return true
        }
        val items = channelAdapter.items
        val from = items.indexOfFirst { it.channel.id == moving.id }
        // Up and down target the neighbouring row, centre and enter end the move, and any other
        // key, such as left or right, goes unconsumed.
        val to = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> from - 1
            KeyEvent.KEYCODE_DPAD_DOWN -> from + 1
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // Ends the move and saves the whole current order for the shown category.
                movingChannel = null
                channelVM.updateChannelSort(getServerProfile(), category!!, items.map { it.channel })
                return true
            }
            else -> return false
        }
        // A move past either end is ignored but still consumed: from index 0, up gives -1 and
        // nothing changes.
        if (to in items.indices) {
            // Moves the item within the adapter's own list; with 5 rows, down from 2 removes it
            // and reinserts it at 3.
            items.add(to, items.removeAt(from))
            channelAdapter.notifyDataSetChanged()
            list.setSelection(to)
            list.currentIndex = to
        }
        return true
    }

    private fun onChannelAction(type: ChannelActionType, channel: Channel) {
        when (type) {
            // Only marks the channel; the reordering happens in onChannelKey.
            ChannelActionType.MOVE_CHANNEL -> movingChannel = channel
            ChannelActionType.SELECT_FAV_CATEGORY ->
                navigate(navIds().favCategoryDestination, bundleOf("channel" to channel))
            ChannelActionType.EDIT_CHANNEL ->
                navigate(navIds().addCategoryDestination, bundleOf("channel" to channel))
            // Toggles the lock: a lock of null or false locks, and true unlocks.
            ChannelActionType.LOCK_CHANNEL -> channelVM.lockChannel(channel.lock != true, channel)
            ChannelActionType.HIDE_CHANNEL -> channelVM.hideChannel(true, channel)
            // Favouriting reopens the shown category so its list reflects the change.
            ChannelActionType.FAV_CHANNEL -> onStateChanged(this)
            // Reloading keeps the shown category selected if it still exists.
            ChannelActionType.ADD_CATEGORY -> loadCategories()
        }
    }
}
