/*
 * Acts as a suspend function object that ignores its Unit argument and returns the flow it was
 * built with, so the next stage collects secondSignal.
 */
package com.jalvavia.mytv.ui.loading

import kotlinx.coroutines.flow.Flow

/** First stage of [LoadingPipeline]: once the categories are sorted, the channels are. */
class ChannelSortStep(private val secondSignal: Flow<Unit>) : suspend (Unit) -> Flow<Unit> {
    override suspend fun invoke(sorted: Unit) = secondSignal
}
