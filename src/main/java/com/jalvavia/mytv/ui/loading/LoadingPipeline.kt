/*
 * Chains the loading stages into one flow and collects it with TvNavigationCollector.
 * flatMapConcat runs each step's inner flow to completion before taking the next upstream value,
 * so stages run strictly one after another, with wrapper flows such as LoadingChannelFilter placed
 * between steps.
 */
package com.jalvavia.mytv.ui.loading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

class LoadingPipeline(
    private val firstSignal: Flow<Unit>,
    private val secondSignal: Flow<Unit>,
    private val fragment: LoadingFragment
) {

    /**
     * run suspends until firstSignal and every inner flow complete, keeping the calling coroutine
     * busy for the whole load.
     */
    suspend fun run() {
        firstSignal.flatMapConcat(ChannelSortStep(secondSignal)).flatMapConcat(LoadingStep2(fragment))
            .let { LoadingAuthFlow(it, fragment).flatMapConcat(XstreamLoginStep(fragment)) }
            .let { LoadingXstreamAuthFlow(it, fragment).flatMapConcat(TvCategoriesStep(fragment)) }
            .let { TvCategoriesFilter(it, fragment).flatMapConcat(MovieCategoriesStep(fragment)) }
            .let { MovieCategoriesFilter(it, fragment).flatMapConcat(SeriesCategoriesStep(fragment)) }
            .let { SeriesCategoriesFilter(it, fragment).flatMapConcat(TvChannelsStep(fragment)) }
            .let { LoadingChannelFilter(it, fragment) }
            .collect(
                TvNavigationCollector(
                    fragment
                )
            )
    }

}
