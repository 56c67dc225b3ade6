/*
 * A named unit of work for OkHttp's TaskQueue, with a delay and a scheduled time that starts at
 * -1, and which can belong to one queue at a time.
 */
package app.task

import okhttp3.internal.concurrent.TaskQueue

abstract class Task constructor(val name: String,
                       val isCancelable: Boolean = true) {
    var queue: TaskQueue? = null
    var scheduledAt = -1L

    abstract val delay: Long

    /**
     * Assigning the same queue twice does nothing, while assigning a different queue once one is
     * set throws IllegalStateException.
     */
    fun assignQueue(queue: TaskQueue) {
        if (this.queue === queue) {
            return
        }
        if (this.queue != null) {
            throw IllegalStateException("task is in multiple queues")
        }
        this.queue = queue
    }

    override fun toString() = name
}
