/*
 * Turns a series-detail Resource into the season list the series info screen shows. On success it
 * binds a copy of the series carrying the plot, picks the server type, and builds a
 * SeasonListState. For Stalker, the list comes from season models that each list episode numbers;
 * for Xtream, episode items are grouped by their season field in two passes. The state is stored
 * on the fragment, then pushed into seriesViewModel.seasonListState, and only then are the series
 * extras launched. Apart from the fragment and series it was built with, the observer keeps no
 * state between emissions.
 */
package com.jalvavia.mytv.ui.series.info

import androidx.lifecycle.Observer
import com.jalvavia.mytv.databinding.FragmentSeriesInfoBinding
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.stalker.api.model.seriesdetail.SeriesDetail
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.xstream.api.model.seriesdetail.XstreamSeriesDetail
import kotlinx.coroutines.launch
import timber.log.Timber
import com.jalvavia.data.Resource
import com.jalvavia.data.Status
import seasons.EpisodeInfo
import seasons.SeasonComparator
import seasons.SeasonGroup
import seasons.SeasonListState
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Observes a series-detail Resource: on success it builds the season list and publishes it, on
 * error it only logs, on loading it only logs.
 */
class SeriesDetailObserver(
    val fragment: SeriesInfoFragment,
    val series: Series
) : Observer<Resource<Any>> {

    /**
     * Each emission is handled on its own: a later SUCCESS rebuilds the whole season list and
     * replaces both the fragment field and the view model value.
     */
    override fun onChanged(it: Resource<Any>) {

        // Debug output is only written when Timber.treeCount is above zero; the same guard is used
        // throughout.
        if (Timber.treeCount > 0) {
            // Logs the whole Resource through its string form, so the response is turned into text
            // only when a tree is planted.
            Timber.d("FUCK $it")
        }
        // Only the SUCCESS branch reads data, so LOADING and ERROR resources with null data never
        // reach the casts and the !! below.
        when (it.status) {
            // Steps run in a fixed order: layout binding, season list build, state publication,
            // then the extras launch. Observers of seasonListState therefore get the new list
            // before loadSeriesExtras is started.
            Status.SUCCESS -> {
                // The plot goes into the description of a copy, so the series held by this
                // observer keeps its own values.
                val xstreamDetail = it.data as XstreamSeriesDetail?

                val seriesWithPlot = Series.copy(series, null, xstreamDetail?.info?.plot ?: series.description, 65535 - 32)

                (fragment.binding!! as FragmentSeriesInfoBinding).setSeries(seriesWithPlot)

                // The subject is a fixed literal, so this always resolves to ServerType.FORMULA
                // and the formula branch below is the one taken.
                val serverType = run {

                    // Build flavor of this app
                    when ("formula") {
                        "stalker" -> ServerType.STALKER
                        "xstream" -> ServerType.XSTREAM
                        "iptv" -> ServerType.IPTV
                        "formula" -> ServerType.FORMULA
                        "living" -> ServerType.LIVING
                        "free" -> ServerType.FREE
                        "nano" -> ServerType.NANO
                        "nlplayer" -> ServerType.NL_PLAYER
                        "mytvprosnl" -> ServerType.MYTV_PRO_NL
                        "fourknl" -> ServerType.FOURK_NL
                        "mytvultranl" -> ServerType.MYTV_ULTRA_NL
                        "formula_mobile" -> ServerType.FORMULA_MOBILE
                        else -> {
                            ServerType.STALKER
                        }
                    }
                }

                // Throws if a SUCCESS resource carries no data.
                val data = it.data!!

                // Shows the value string that the when below compares with its labels, which tells
                // why a type ends up with the empty list.
                if (Timber.treeCount > 0) {
                    Timber.d("FUCK -> ${serverType.value}")
                }
                // Branches on the string value of the server type, so each label must match
                // ServerType.value exactly.
                fragment.seriesDetail = when (serverType.value) {
                    "stalker" -> {

                        // LinkedHashSet keeps the order in which seasons are added.
                        val seasonGroups = LinkedHashSet<SeasonGroup>()
                        (data as SeriesDetail).js?.seasons?.forEach { seasonModel ->

                            val seasonNumber = seasonModel.id?.substringAfter(":", "1")

                            // Episodes are sorted before adding, e.g. [3, 1, 2] gives Episode 1,
                            // Episode 2, Episode 3.
                            val seasonEpisodes = LinkedHashSet<EpisodeInfo>()
                            (seasonModel.episodes)?.sorted()?.forEach {
                                // Here image and cmd stay empty, unlike the Xtream branches, which
                                // fill them with the series cover and the episode command. A
                                // repeated episode number is kept once only if EpisodeInfo
                                // equality treats the two entries as equal.
                                seasonEpisodes.add(
                                    EpisodeInfo(
                                        id = it.toString(),
                                        title = "Episode $it",
                                        image = "",
                                        cmd = ""
                                    )
                                )
                            }

                            // The season number is the text after the first colon of the id, e.g.
                            // "12:3" gives "3"; an id without a colon gives "1", and a null id
                            // gives the text "null".
                            seasonGroups.add(
                                SeasonGroup(
                                    seasonNumber.toString(),
                                    "Season $seasonNumber",
                                    seasonModel.cover.toString(),
                                    seasonEpisodes.toList()
                                )
                            )
                        }

                        // sortedWith is stable, so seasons that SeasonComparator ranks as equal
                        // keep the order in which the server listed them.
                        SeasonListState(seasonGroups.toList().sortedWith(SeasonComparator()))
                    }
                    "xstream", "nlplayer" -> {

                        // The first pass fills placeholderGroups with groups that have empty
                        // episode lists. The second pass rebuilds each one into seasonGroups with
                        // its episodes.
                        val seasonGroups = LinkedHashSet<SeasonGroup>()
                        // The set keeps only one of two equal groups, so whether seasons [1, 1, 2]
                        // give two placeholders or three depends on SeasonGroup equality. With
                        // three, season 1 would appear twice, each copy holding both of its
                        // episodes.
                        val placeholderGroups = LinkedHashSet<SeasonGroup>()
                        (data as XstreamSeriesDetail).episodes?.items?.forEach {

                            // The key is it.season.toString(); a null season gives the text
                            // "null", used both as the key and in the title "Season null".
                            placeholderGroups.add(
                                SeasonGroup(
                                    it.season.toString(),
                                    "Season ${it.season}",
                                    "",
                                    ArrayList()
                                )
                            )
                        }

                        (placeholderGroups).forEach { placeholder ->

                            val seasonEpisodes = LinkedHashSet<EpisodeInfo>()

                            (data as XstreamSeriesDetail).episodes?.items?.forEach {
                                // Episodes are matched to a group by the string form of their
                                // season. Quotes are stripped from the id, e.g. "\"42\"" becomes
                                // 42. Every episode uses the series cover as its image.
                                if (placeholder.id == it.season.toString())
                                    // Every item is checked against every placeholder, so the work
                                    // grows as groups times items: 5 seasons of 20 episodes each
                                    // means 5 × 100 = 500 comparisons.
                                    seasonEpisodes.add(
                                        EpisodeInfo(
                                            id = it.id.toString()
                                                .replace("\"", ""),
                                            title = "Episode " + it.episodeNum,
                                            image = data.info?.cover,
                                            cmd = it.cmd.toString()
                                        )
                                    )
                            }

                            // The rebuilt group keeps the placeholder's id and title but gets the
                            // collected episodes. Its own cover stays empty, since each episode
                            // carries the series cover.
                            seasonGroups.add(
                                SeasonGroup(
                                    placeholder.id,
                                    placeholder.title,
                                    "",
                                    seasonEpisodes.toList()
                                )
                            )
                        }

                        if (Timber.treeCount > 0) {
                            // Logged before sorting, so the order shown is the order in which
                            // seasons first appeared among the items.
                            Timber.d("SeasonList: " + seasonGroups.toList().toString())
                        }

                        SeasonListState(seasonGroups.toList().sortedWith(SeasonComparator()))
                    }
                    "living", "formula", "nano", "formula_mobile" -> {

                        // Same two-pass grouping as the xstream branch.
                        val seasonGroups = LinkedHashSet<SeasonGroup>()
                        val placeholderGroups = LinkedHashSet<SeasonGroup>()

                        (data as XstreamSeriesDetail).episodes?.items?.forEach {
                            // Built with the same toString call as the comparison in the second
                            // pass; if one of the two changed without the other, groups would come
                            // out empty.
                            placeholderGroups.add(
                                SeasonGroup(
                                    it.season.toString(),
                                    "Season ${it.season}",
                                    "",
                                    ArrayList()
                                )
                            )
                        }

                        (placeholderGroups).forEach { placeholder ->

                            val seasonEpisodes = LinkedHashSet<EpisodeInfo>()

                            (data as XstreamSeriesDetail).episodes?.items?.forEach {
                                // Every key came from some item, so each group here gets at least
                                // one episode.
                                if (placeholder.id == it.season.toString())
                                    // Quote stripping and the cover as image match the xstream
                                    // branch, so episodes look the same whichever of these labels
                                    // matched.
                                    seasonEpisodes.add(
                                        EpisodeInfo(
                                            id = it.id.toString()
                                                .replace("\"", ""),
                                            title = "Episode " + it.episodeNum,
                                            image = data.info?.cover,
                                            cmd = it.cmd.toString()
                                        )
                                    )
                            }

                            seasonGroups.add(
                                SeasonGroup(
                                    placeholder.id,
                                    placeholder.title,
                                    "",
                                    seasonEpisodes.toList()
                                )
                            )
                        }

                        if (Timber.treeCount > 0) {
                            Timber.d("SeasonList: " + seasonGroups.toList().toString())
                        }

                        // A server type whose value is in neither label list falls to the else
                        // branch and publishes an empty list.
                        SeasonListState(seasonGroups.toList().sortedWith(SeasonComparator()))
                    }
                    else -> {
                        // Any other server type publishes an empty season list.
                        SeasonListState(ArrayList())
                    }
                }

                // The fragment field is set first, then the same state is pushed to the view
                // model.
                fragment.seriesViewModel.seasonListState.value = fragment.seriesDetail

                // Extras are loaded after the season list is published, using the original series
                // rather than the copy.
                fragment.fragmentScope.launch {
                    // Runs as a coroutine in fragmentScope; if that scope is already cancelled,
                    // the season list stays published without the extras.
                    fragment.loadSeriesExtras(series)
                }
            }
            // On error the season list state is left unchanged.
            Status.ERROR -> {
                // Only logged: this observer shows nothing on screen and starts no retry, and the
                // layout keeps whatever an earlier success bound.
                Timber.e(it.message)
            }
            Status.LOADING -> {
                // No progress state is set here; a LOADING resource only leaves a log line when a
                // tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.i("Loading")
                }
            }
        }
    }
}
