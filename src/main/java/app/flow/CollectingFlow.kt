package app.flow

import app.flow.internal.SafeCollector
import kotlinx.coroutines.a2_2
import kotlinx.coroutines.f2_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

@a2_2
abstract class CollectingFlow<T> : Flow<T>, FlowHolder<T> {

    @f2_2
    final override suspend fun collect(collector: FlowCollector<T>) {
        // The wrapper captures the collecting coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectCore(safeCollector)
        } finally {
            // Runs even when collectCore throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Receives the wrapped collector, never the caller's raw one.
     */
    abstract suspend fun collectCore(collector: FlowCollector<T>)
}
