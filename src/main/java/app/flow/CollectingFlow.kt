/*
 * Base for flows whose subclasses supply collectCore. collect wraps the caller's collector in a
 * SafeCollector bound to the current coroutine context, runs collectCore with it, and then
 * releases it.
 */
package app.flow

import app.flow.internal.SafeCollector
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

@FlowPreview
abstract class CollectingFlow<T> : Flow<T>, FlowHolder<T> {

    @InternalCoroutinesApi
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectCore(safeCollector)
        } finally {
            // In finally, so the release runs whether collectCore returns, throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectCore(collector: FlowCollector<T>)
}
