/*
 * Wraps a SharedFlow so that each collector is passed, together with action, through a
 * ForwardingCollector, while replayCache still reads from the wrapped flow.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ActionSharedFlow<T>(
    private val sharedFlow: SharedFlow<T>, private val action: suspend (FlowCollector<T>) -> Unit
) : SharedFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        sharedFlow.collect(ForwardingCollector(collector, action))
    }

    override val replayCache: List<T>
        get() = sharedFlow.replayCache
}
