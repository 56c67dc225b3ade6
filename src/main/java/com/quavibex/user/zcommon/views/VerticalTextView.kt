/*
 * Built on TextSwitcher with itself as the view factory, so the switcher holds two TextView lines
 * that it swaps with slide animations. Size, colour and padding live in fields and are pushed to
 * every line at once by styleLines. Each new line also gets them in makeView. The text property
 * shows a first value without animation and animates later changes.
 */
package com.quavibex.user.zcommon.views

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

/**
 * One line of text that scrolls vertically: a new text slides in from below while the old one
 * leaves upwards.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    /** Text size in sp. */
    var mTextSize: Float = 14f
        set(value) {
            field = value
            // Each style setter restyles the existing lines at once; lines made later pick up the
            // value in makeView.
            styleLines()
        }

    var leftPadding: Int = 0
        set(value) {
            field = value
            styleLines()
        }
    var topPadding: Int = 0
        set(value) {
            field = value
            styleLines()
        }
    var rightPadding: Int = 0
        set(value) {
            field = value
            styleLines()
        }
    var bottomPadding: Int = 0
        set(value) {
            field = value
            styleLines()
        }

    /**
     * Changed only through setTextColor, which also restyles the existing lines.
     */
    private var textColor: Int = Color.BLACK
    private var animTime: Long = 300L

    /** The text shown; setting a different one scrolls it in. */
    var text: String? = null
        set(value) {
            // Equal text, null to null included, does nothing, so setting the same value again
            // does not replay the scroll.
            if (value == field) return
            val first = field == null
            field = value
            // setCurrentText skips the animation. A null previous value counts as first, whether
            // at start or after text was set to null, so that text appears in place.
            if (first) setCurrentText(value) else setText(value)
        }

    init {
        // setFactory calls makeView here, and makeView reads the style fields. They are declared
        // above this block, so they already hold their defaults.
        setFactory(this)
        applyAnimations()
    }

    override fun makeView(): View = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        style(this)
    }

    fun setTextColor(color: Int) {
        textColor = color
        styleLines()
    }

    /** Duration of one scroll in milliseconds. */
    fun setAnimTime(time: Long) {
        animTime = time
        // Builds new animation objects, so the new duration applies from the next scroll.
        applyAnimations()
    }

    private fun applyAnimations() {
        // The incoming line starts one own height below (y from 1 to 0), and the outgoing line
        // leaves by one height upwards (0 to -1); x stays put.
        inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = animTime }
        outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f
        ).apply { duration = animTime }
    }

    private fun styleLines() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.let { style(it) }
        }
    }

    private fun style(line: TextView) {
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize)
        line.setTextColor(textColor)
        line.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }
}
