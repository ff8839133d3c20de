package com.jalvavia.mytv.ui.loading

import kotlinx.coroutines.flow.Flow
import s9.b_2

class LoadingPipeline(
    private val firstSignal: Flow<Unit>,
    private val secondSignal: Flow<Unit>,
    private val fragment: LoadingFragment
) {

    /**
     * The order is fixed: LoadingChannelFilter wraps the last stage, so channels are stored before
     * TvNavigationCollector gets the result.
     */
    suspend fun run() {
        b_2.Y(b_2.Y(firstSignal, LoadingStep1(secondSignal)), LoadingStep2(fragment))
            .let { b_2.Y(LoadingAuthFlow(it, fragment), LoadingStep4(fragment)) }
            .let { b_2.Y(LoadingXstreamAuthFlow(it, fragment), LoadingStep6(fragment)) }
            .let { b_2.Y(LoadingFilter3(it, fragment), LoadingStep8(fragment)) }
            .let { b_2.Y(LoadingFilter4(it, fragment), LoadingStep10(fragment)) }
            .let { b_2.Y(LoadingFilter5(it, fragment), LoadingStep12(fragment)) }
            .let { LoadingChannelFilter(it, fragment) }
            .collect(
                TvNavigationCollector(
                    fragment
                )
            )
    }

}
