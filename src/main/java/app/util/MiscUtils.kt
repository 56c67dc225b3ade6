/*
 * Offers numeric formatting helpers built on BigDecimal rounding, lenient Long parsing, and a
 * bounded parallel map that passes items through one channel to worker coroutines and gathers
 * results from a second.
 */
package app.util

import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun Double.round(digits: Int): Double {
    // Scale is the digit count after the point, so 2.345.round(2) gives 2.35.
    return this.toBigDecimal().setScale(digits, RoundingMode.HALF_UP).toDouble()
}

fun Long.formatSize(): String {

    if (this < 0) throw IllegalArgumentException("Size must larger than 0.")

    val size = this.toDouble()

    val k = size / 1024.0
    val m = k / 1024.0
    val g = m / 1024.0
    val t = g / 1024.0

    // Checked from the largest unit down so the first quotient of at least 1 wins; 1536 gives k =
    // 1.5 and prints 1.5 KB.
    return when {
        t >= 1 -> t.round(2).toString() + " TB"
        g >= 1 -> g.round(2).toString() + " GB"
        m >= 1 -> m.round(2).toString() + " MB"
        k >= 1 -> k.round(2).toString() + " KB"
        else -> size.round(2).toString() + " B"
    }
}


// Runs action over the elements on max workers; results come back in completion order.
suspend fun <T, R> Collection<T>.parallel(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    max: Int = 2,
    action: suspend CoroutineScope.(T) -> R
): Iterable<R> = coroutineScope {
    if (isEmpty()) return@coroutineScope listOf<R>()

    val channel = Channel<T>()
    val output = Channel<R>()

    val counter = AtomicInteger(0)

    launch {
        this@parallel.forEach { item: T -> channel.send(item) }
        channel.close()
    }

    repeat(max) {
        launch(dispatcher) {
            channel.consumeEach { item: T ->
                val res = action(item)
                output.send(res)
                // The worker that finishes the last item closes output, which ends the collecting
                // loop below.
                if (counter.incrementAndGet() == size) output.close()
            }
        }
    }

    val result: MutableList<R> = mutableListOf()
    for (item in output) result.add(item)

    result
}


fun Long.percent(bottom: Long): Double {
    // Guards the division; otherwise 1 of 3 floors 33.333 to 33.33.
    if (bottom <= 0) return 0.0
    return (this * 100.0).toBigDecimal().divide((bottom * 1.0).toBigDecimal(), 2, RoundingMode.FLOOR).toDouble()
}


fun String.toLongOrDefault(defaultValue: Long): Long {
    return try {
        // Text that is not a plain base-10 Long, such as blank or out-of-range text, yields
        // defaultValue.
        this.toLong()
    } catch (e: NumberFormatException) {
        defaultValue
    }
}
