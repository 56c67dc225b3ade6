/*
 * Wraps a Runnable as a ThreadSafeHeap node. Nodes are ordered by time and then by count, so the
 * earliest task comes out first and tasks with equal times come out in count order.
 */
package app.coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

@OptIn(InternalCoroutinesApi::class)
internal class TimedRunnable(
    private val task: Runnable,
    private val count: Long = 0,
    @JvmField
    val time: Long = 0
) : Comparable<TimedRunnable>, Runnable, ThreadSafeHeapNode
{
    // ThreadSafeHeap sets these to record which heap holds the node and where it sits.
    override var heap: ThreadSafeHeap<*>? = null
    override var index: Int = 0

    // Times 5 and 5 with counts 2 and 1 put the count-1 task first. Times 3 and 5 order by time
    // whatever the counts are.
    override fun compareTo(other: TimedRunnable): Int {
        return if (time == other.time) {
            count.compareTo(other.count)
        } else {
            time.compareTo(other.time)
        }
    }

    override fun run() {
        task.run()
    }

    override fun toString(): String {
        return "TimedRunnable(time=$time, run=$task)"
    }
}
