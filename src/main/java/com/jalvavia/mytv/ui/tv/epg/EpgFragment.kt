/*
 * Shows a channel's programme guide. On view creation it reads the channel from the arguments and
 * a stored profile, asks the view model for the EPG, and a collector handles each loading state.
 * On success a date list is built and today's date is selected, which fills the content list with
 * that day's listings. Moving the selection collapses the neighbouring descriptions and animates
 * the selected one open, while a click builds a timeshift address and navigates to the player. The
 * adapters and xtreamEpg are lateinit and are set only on the first successful load, so the date
 * and content callbacks depend on that order.
 */
package com.jalvavia.mytv.ui.tv.epg

import adapter.EpgContentAdapter
import adapter.EpgDateAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mytv.plustv.R
import com.jalvavia.customview.smartlistview.SmartListView
import com.jalvavia.data.Status
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.FragmentEpgXtreamBinding
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.epg.EpgListings
import com.jalvavia.xstream.api.model.epg.XtreamEpg
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import com.jalvavia.data.Resource
import epg.EpgUtils

@AndroidEntryPoint
class EpgFragment :
    Hilt_EpgFragment<FragmentEpgXtreamBinding>(R.layout.fragment_epg_xtream) {

    private val viewModel: XstreamViewModel by viewModels()

    private companion object {
        // Shrinks a row's description using its current measured height and a 1 ms animation.
        // onContentSelect passes indexes such as -1 or count, and any exception, including the !!
        // on a missing view, is caught and logged, not thrown.
        fun collapseDescription(fragment: EpgFragment, index: Int) {
            try {
                val epgContent = fragment.binding.epgContent
                val view: View? = epgContent.getViewAt(index)
                val description: TextView = view?.findViewById<TextView>(R.id.description)!!
                val viewHeight = description.measuredHeight
                val animation = DescriptionAnimation(description, viewHeight)
                animation.duration = 1L
                description.startAnimation(animation)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Uses the on-screen child when the position is visible, otherwise asks the adapter for a view.
        private fun SmartListView.getViewAt(index: Int): View? {
            val firstVisiblePosition = firstVisiblePosition
            // Example: first visible position 3 with 4 children gives a last position of 6, so
            // index 5 maps to child 2.
            val lastVisiblePosition = firstVisiblePosition + childCount - 1
            return if (index in firstVisiblePosition..lastVisiblePosition) {
                getChildAt(index - firstVisiblePosition)
            } else {
                // Positions outside the visible range get a view from the adapter with no recycled
                // view passed in.
                adapter.getView(index, null, this)
            }
        }

        // Measures the text at its parent's exact width with an unbounded height to get its full
        // height. It then starts the view at one pixel high and visible, so RevealAnimation can
        // grow it to that height over 500 ms.
        private fun revealDescription(view: TextView) {
            val parent = view.parent as View


            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)

            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            view.measure(widthSpec, heightSpec)

            val targetHeight = view.measuredHeight
            view.layoutParams.height=1
            view.visibility = View.VISIBLE

            val animation = RevealAnimation(view, targetHeight)
            animation.duration = 500
            view.startAnimation(animation)
        }


    }

    /**
     * Set in onViewCreated from the required "channel" argument; the !! there throws if the
     * argument is missing.
     */
    lateinit var channel: Channel
    private lateinit var xtreamEpg: XtreamEpg

    private lateinit var epgDateAdapter: EpgDateAdapter
    private lateinit var epgContentAdapter: EpgContentAdapter

    /**
     * The callback is disabled before the activity's back press runs, so the press goes on to the
     * next handler and does not come back here.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback) {
        callback.isEnabled = false
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        channel = arguments?.getParcelable("channel")!!
        binding.channel = channel

        // The profile is stored as JSON under "generalProfile" and supplies the server and
        // credentials for the EPG request.
        val profile: Profile =
            json.decodeFromString(getPreferences(requireContext()).getString("generalProfile", "")!!)

        // Collection runs in the fragment's lifecycleScope, and each emitted Resource goes to
        // EpgLoadCollector.
        lifecycleScope.launch {
            viewModel.getEpg(
                "${profile.url}",
                "${profile.username}",
                "${profile.password}",
                "${channel.streamId}",
                "get_simple_data_table"
            ).collect(EpgLoadCollector(this@EpgFragment))
        }

    }

    /**
     * When the date list gains focus, the description of every content row is hidden. Before the
     * first date is loaded the adapter is unset, so nothing happens.
     */
    private val onDateFocus: (Boolean) -> Unit = {
        if (it) {
            if (::epgContentAdapter.isInitialized) {
                // Covers positions 0 to count - 1, so with 5 items positions 0 to 4 are hidden;
                // with an empty adapter repeat gets 0 and does nothing.
                repeat(epgContentAdapter.count) {
                    val view = binding.epgContent.getViewAt(it)
                    val text: TextView? = view?.findViewById(R.id.description)
                    text?.hide()
                }
            }
        }
    }

    /**
     * Marks the date as selected, updates the header and keeps only listings whose start time
     * parses to that date; listings with a null start are skipped. A programme starting at 23:30
     * the day before is excluded even if it runs past midnight. A new content adapter replaces the
     * old one each time, and its callbacks are registered again.
     */
    val onDateClick: (Int) -> Unit = {
        val date = epgDateAdapter.getItem(it)
        epgDateAdapter.setSelectedPosition(it)
        binding.dateHeader.setDate(date)
        val listings = ArrayList<EpgListings>()
        xtreamEpg.epgListings?.forEach { epg ->
            if (epg?.start != null && LocalDateTime.parse(
                    "${epg.start}",
                    EpgUtils.formatter
                ).toLocalDate() == date
            ) {
                listings.add(epg)
            }
        }

        epgContentAdapter = EpgContentAdapter(requireContext(), listings)
        binding.epgContent.adapter = epgContentAdapter
        binding.epgContent.setup(
            onItemSelected = onContentSelect,
            onItemClick = onContentClick
        )
    }

    /**
     * Collapses the rows on either side before revealing the new selection. For example, selecting
     * 3 collapses 2 and 4 and then opens 3.
     */
    private val onContentSelect: (Int) -> Unit = {
        collapseDescription(this@EpgFragment, it - 1)
        collapseDescription(this@EpgFragment, it + 1)
        try {
            val view = binding.epgContent.getViewAt(it)
            val description: TextView = view?.findViewById<TextView>(R.id.description)!!
            revealDescription(description)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds the timeshift URL from stored Auth JSON under "xstreamAuth", which is decoded again
     * for each field. The duration is end minus start in whole minutes by integer division:
     * 20:00:00 to 21:30:00 is 5400 s, giving 90. A 20:00 start is written as the date followed by
     * ":20-00".
     */
    private val onContentClick: (Int) -> Unit = {
        val item: EpgListings = epgContentAdapter.getItem(it)
        if (Timber.treeCount > 0) Timber.d("$item", null)
        val auth =
            json.decodeFromString<Auth>(getPreferences(requireContext()).getString("xstreamAuth", "")!!)
        val serverUrl = "http://${auth.serverInfo?.url}:${auth.serverInfo?.port}"

        val username =
            json.decodeFromString<Auth>(getPreferences(requireContext()).getString("xstreamAuth", "")!!)
                .userInfo?.username
        val password =
            json.decodeFromString<Auth>(getPreferences(requireContext()).getString("xstreamAuth", "")!!)
                .userInfo?.password
        val stream = channel.streamId

        val duration =
            Duration.between(
                LocalDateTime.parse(
                    "${item.start}",
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                ),
                LocalDateTime.parse(
                    "${item.end}",
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
            )
                .seconds / 60
        val formattedTime =
            DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm")
                .format(
                    LocalDateTime.parse(
                        "${item.start}",
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    )
                )

        // Timeshift stream address: duration in minutes, then the programme start time.
        val stringUrl =
            "$serverUrl/timeshift/$username/$password/$duration/$formattedTime/$stream.ts"

        navigate(
            R.id.action_epgFragment_to_epgPlayerFragment, bundleOf("cmd" to stringUrl)
        )

    }

    /**
     * Handles each Resource from the EPG flow. It writes the results into the given fragment and
     * reads binding and xtreamEpg from the enclosing fragment.
     */
    private inner class EpgLoadCollector(
        private val fragment: EpgFragment
    ) : FlowCollector<Resource<XtreamEpg?>> {
        override suspend fun emit(value: Resource<XtreamEpg?>) {
            when (value.status) {
                Status.SUCCESS -> {
                    // The data is asserted non-null on success and is stored first, because
                    // onDateClick reads xtreamEpg.
                    fragment.xtreamEpg = value.data!!

                    fragment.epgDateAdapter =
                        EpgDateAdapter(fragment.requireContext(), EpgUtils.getDates(xtreamEpg.epgListings))

                    binding.epgDates.adapter = fragment.epgDateAdapter
                    binding.epgDates.setup(
                        onItemClick = fragment.onDateClick,
                        onFocusChange = fragment.onDateFocus
                    )

                    // Stays 0, the first date, when no date equals today; if several match, the
                    // last one wins.
                    var dateIndex = 0

                    EpgUtils.getDates(xtreamEpg.epgListings)
                        .forEachIndexed { index, localDate ->
                            if (localDate == LocalDate.now()) {
                                dateIndex = index
                            }
                        }

                    // Called directly so the content list is filled for the chosen date without a
                    // click.
                    fragment.onDateClick.invoke(dateIndex)
                    // Focus is requested in a new coroutine on the main dispatcher, not inline.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        binding.epgDates.requestFocus(dateIndex)
                    }
                }

                Status.LOADING -> {
                    // Logs only when a Timber tree is planted.
                    if (Timber.treeCount > 0) Timber.i("Epg Loading..")
                }

                // Errors are only logged, and no adapters are set, so both lists stay unpopulated.
                Status.ERROR -> Timber.e(value.error)
            }
        }
    }
}
