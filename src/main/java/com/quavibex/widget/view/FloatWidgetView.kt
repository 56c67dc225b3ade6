/*
 * A floating widget shows an image and a delete icon from an inflated binding. expand slides it
 * sideways by distance and fades it to half opacity, and collapse slides it back at full opacity.
 * The spread flag records which state it is in, so each animation runs only from the opposite
 * state, and fillAfter holds the end pose. A main-looper handler turns a HIDE message into
 * collapse: scheduleCollapse posts it after delayMillis, expand cancels any pending one, and hide
 * posts it at once after making the view gone.
 */
package com.quavibex.widget.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.FloatViewBinding
import app.log.ScreenUtils
import kotlin.properties.Delegates

class FloatWidgetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : ConstraintLayout(context, attributeSet, def) {

    /**
     * Inflated with attach set to true, so the child views exist before any setter below runs.
     */
    val binding: FloatViewBinding =
        FloatViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * false 展成展开状态，true 收缩状态
     */
    private var spread = true

    /**
     * Horizontal slide offset in pixels, set to 65dp in init; Delegates.notNull throws if it is
     * read before being set.
     */
    var distance: Float by Delegates.notNull()

    /**
     * Set to 1 by expand and 0 by collapse, and not read anywhere in this class.
     */
    private var animState = 0
    var imgSrcDrawable: Drawable? = null
        set(value) {
            field = value
            binding.imgSrc.setImageDrawable(value)
            invalidate()
        }

    /**
     * Drawable resource id; null clears the delete image.
     */
    var deleteSrc: Int? = null
        set(value) {
            field = value
            binding.deleteImg.setImageDrawable(
                value?.let { it1 -> ContextCompat.getDrawable(context, it1) })
            invalidate()
        }

    var imageClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.imgSrc.setOnClickListener(value)
        }

    var deleteClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.deleteImg.setOnClickListener(value)
        }

    init {
        spread = true
        distance = ScreenUtils.dp2px(65F).toFloat()
    }

    fun collapse() {
        // Runs only when spread is false, which expand sets; otherwise the call does nothing.
        if (!spread) {
            spread = true
            animState = 0
            // Starts at distance and ends at 0, the reverse of the expand slide, while alpha goes
            // from 0.5 back to 1.
            val leftCollapseAnim = TranslateAnimation(distance, 0F, 0F, 0F)
            leftCollapseAnim.duration = 300
            val leftCollapseAlphaAnim = AlphaAnimation(0.5F, 1f)
            leftCollapseAlphaAnim.duration = 300
            val collapseAnimSet = AnimationSet(true)
            collapseAnimSet.fillAfter = true
            collapseAnimSet.addAnimation(leftCollapseAnim)
            collapseAnimSet.addAnimation(leftCollapseAlphaAnim)
            startAnimation(collapseAnimSet)
        }
    }

    fun hide() {
        // Clears the running animation and goes GONE, then queues an immediate HIDE so collapse
        // resets spread to true while the view is hidden.
        clearAnimation()
        visibility = View.GONE
        hideHandler.sendEmptyMessage(HIDE)
    }

    fun animateTranslationX() {
        // ObjectAnimator changes translationX itself, unlike the view animations in expand and
        // collapse, which only change how the view is drawn.
        val animation = ObjectAnimator.ofFloat(this, "translationX", distance, 0F)
        animation.duration = 300L
        animation.start()
    }

    fun isSpread(): Boolean {
        return spread
    }

    fun expand() {
        // A hidden view ignores the call and leaves any pending HIDE in place.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            return
        }
        // Cancelling here stops a scheduled collapse from undoing this expand.
        hideHandler.removeMessages(HIDE)
        if (spread) {
            spread = false
            animState = 1
            val leftUnCollapseAnim = TranslateAnimation(0F, distance, 0F, 0F)
            leftUnCollapseAnim.duration = 300
            val leftUnCollapseAlphaAnim = AlphaAnimation(1f, 0.5F)
            leftUnCollapseAlphaAnim.duration = 300
            val collapseAnimSet = AnimationSet(true)
            collapseAnimSet.fillAfter = true
            collapseAnimSet.addAnimation(leftUnCollapseAnim)
            collapseAnimSet.addAnimation(leftUnCollapseAlphaAnim)
            startAnimation(collapseAnimSet)
        }
    }

    fun scheduleCollapse() {
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            return
        }
        hideHandler.removeMessages(HIDE)
        // Any earlier pending HIDE is removed first, so repeated calls push the collapse to 1000
        // ms after the last call.
        hideHandler.sendEmptyMessageDelayed(HIDE, delayMillis)
    }

    fun setSpreadAnim(spread: Boolean) {
        // Sets only the flag, with no animation, so the next expand or collapse decides from this
        // value.
        this.spread = spread
    }

    private var delayMillis = 1000L

    companion object {
        private const val HIDE = 0x1
    }

    /**
     * Bound to the main looper, so collapse runs on the UI thread whichever thread posts the
     * message.
     */
    private val hideHandler = HideHandler(Looper.getMainLooper())

    @SuppressLint("HandlerLeak")
    private inner class HideHandler(looper: Looper) : Handler(looper) {
        // Each message received runs collapse, and HIDE is the only message this class sends.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            collapse()
        }
    }

}
