package com.quavibex.user.zcommon.views.barrageview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import java.util.Random

/**
 * Barrage (bullet comments): items from a [BarrageBaseAdapter] are let out one every
 * [BarrageOptions.setInterval] ms onto one of [BarrageOptions.setLineCount] lines and fly from the
 * right edge to past the left edge at the given speed (pixels per second, plus a random part).
 */
class BarrageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Each item goes on a random line. */
        const val MODE_RANDOM = 1

        /** Items take the lines in turn, top to bottom. */
        const val MODE_ORDER = 2
    }

    /**
     * Setters return this, so they chain. repeatCount is read only when items are queued or the
     * adapter is attached.
     */
    class BarrageOptions {
        internal var lineCount = 1
        internal var interval = 500L
        internal var speed = 200
        internal var speedRange = 0
        internal var mode = MODE_RANDOM
        internal var repeatCount = 1
        internal var clickable = true

        fun setLineCount(lineCount: Int) = apply { this.lineCount = lineCount }

        fun setInterval(interval: Long) = apply { this.interval = interval }

        fun setSpeed(speed: Int, range: Int) = apply {
            this.speed = speed
            this.speedRange = range
        }

        fun setMode(mode: Int) = apply { this.mode = mode }

        /** How many times each item is shown; -1 repeats for ever. */
        fun setRepeatCount(repeatCount: Int) = apply { this.repeatCount = repeatCount }

        fun setClick(clickable: Boolean) = apply { this.clickable = clickable }
    }

    private var options = BarrageOptions()
    private var adapter: BarrageBaseAdapter<*>? = null
    /**
     * Runs on the main looper because the emitter adds views and starts animations.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val random = Random()
    private var nextLine = 0
    /**
     * Set while an emitter chain is posted. start() uses it to keep a second chain from being
     * posted.
     */
    private var running = false

    private val emitter = object : Runnable {
        override fun run() {
            // Reschedules itself while items remain. Once the queue is empty it stops, and the
            // next addList() starts it again.
            if (emitNext()) {
                handler.postDelayed(this, options.interval)
            } else {
                running = false
            }
        }
    }

    fun setOptions(options: BarrageOptions) {
        this.options = options
    }

    fun setAdapter(adapter: BarrageBaseAdapter<*>?) {
        // Detaches the old adapter so that its addList() no longer restarts this view.
        this.adapter?.attach(null)
        this.adapter = adapter
        adapter?.attach(this)
        start()
    }

    internal fun repeatCount() = options.repeatCount

    internal fun start() {
        if (running || adapter == null) {
            return
        }
        running = true
        handler.post(emitter)
    }

    /** Lets out the next item; false when the adapter has nothing left. */
    private fun emitNext(): Boolean {
        val adapter = adapter ?: return false
        // Returning true keeps the emitter ticking until layout gives the view a width.
        if (width == 0) {
            // Not laid out yet: try again on the next tick.
            return true
        }
        val item = adapter.nextView(this) ?: return false
        item.isClickable = options.clickable
        item.isEnabled = options.clickable
        // The floor of 1 keeps the modulo and the division below away from zero.
        val lineCount = options.lineCount.coerceAtLeast(1)
        val line = if (options.mode == MODE_RANDOM) random.nextInt(lineCount) else nextLine++ % lineCount
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // With a height of 600 and 3 lines, the tops are 0, 200 and 400.
        params.topMargin = line * (height / lineCount)
        addView(item, params)
        // Measured once added so its natural width is known before the animation is set.
        item.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val itemWidth = item.measuredWidth
        // With a speed of 200 and a range of 100, an item moves at 200 to 299 pixels per second.
        val speed = options.speed + if (options.speedRange > 0) random.nextInt(options.speedRange) else 0
        item.translationX = width.toFloat()
        // With a view 1080 wide, an item 200 wide and a speed of 200, the flight takes 6400 ms.
        item.animate()
            .translationX(-itemWidth.toFloat())
            .setDuration((width + itemWidth) * 1000L / speed.coerceAtLeast(1))
            .setInterpolator(LinearInterpolator())
            .withEndAction { removeView(item) }
            .start()
        return true
    }

    /** Stops letting out items and clears the ones in flight; call when the page goes away. */
    fun destroy() {
        // Drops any pending emitter tick before the views are cleared.
        handler.removeCallbacksAndMessages(null)
        running = false
        for (i in 0 until childCount) {
            getChildAt(i).animate().cancel()
        }
        removeAllViews()
        adapter?.attach(null)
        adapter = null
    }
}
