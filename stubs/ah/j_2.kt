package ah

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Minified name of kotlinx.coroutines.flow.internal.SafeFlow: the flow { } builder's cold flow. */
class j_2<T>(block: suspend FlowCollector<T>.() -> Unit) : c<T>, Flow<T> by flow(block)
