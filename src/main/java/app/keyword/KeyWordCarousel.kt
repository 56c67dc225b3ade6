package app.keyword

import android.os.Handler
import android.os.Looper

/**
 * Rotates through a keyword list on the main thread: after start, the listener gets the next
 * index (0, 1, ... wrapping) every [intervalMillis]. pause/resume stop and restart the ticking
 * without losing the position; stop ends it and drops the listener.
 */
class KeyWordCarousel(private val intervalMillis: Long = 3000L) {
    private val handler = Handler(Looper.getMainLooper())
    private var keyWords: List<*>? = null
    private var index = 0
    private var listener: ((Int) -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            val size = keyWords?.size ?: 0
            if (size > 0) {
                // Brings the index back into range if the list shrank since the last tick. With
                // size 3 the indices run 0, 1, 2, 0.
                index %= size
                listener?.invoke(index)
                index = (index + 1) % size
            }
            // Reschedules even for an empty or null list, so ticking goes on until pause or stop.
            handler.postDelayed(this, intervalMillis)
        }
    }

    fun setKeyWords(list: List<*>?) {
        keyWords = list
        index = 0
    }

    fun start(listener: (Int) -> Unit) {
        this.listener = listener
        // Removing first keeps a repeated start from running two ticks. The first index is
        // delivered at once.
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }

    fun resume() {
        // After stop the listener is null, so resume does nothing until start is called again.
        if (listener != null) {
            handler.removeCallbacks(tick)
            handler.post(tick)
        }
    }

    fun stop() {
        listener = null
        handler.removeCallbacks(tick)
    }
}
