package ah

import kotlinx.coroutines.flow.Flow

/** Minified name of kotlinx.coroutines.flow.Flow. */
interface c<out T> : Flow<T>
