/*
 * Draws letters in equal-height cells and maps a touch to the cell under it. The touched index
 * becomes selectedIndex, so it is highlighted, and reaches the listener only when it changes;
 * lifting or cancelling reports a release.
 */
package com.quavibex.widget.group.sidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The column of index letters of a [SideBarLayout]; touching or dragging over it picks a letter.
 */
class SideBarSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnLetterTouchListener {
        fun onLetterTouched(index: Int, letter: String)
        fun onTouchReleased()
    }

    var listener: OnLetterTouchListener? = null

    var letters: List<String> = ('A'..'Z').map { it.toString() } + "#"
        set(value) {
            field = value
            // Drops a highlight past the end of the new list.
            if (selectedIndex >= value.size) selectedIndex = -1
            invalidate()
        }

    /** The highlighted letter, -1 for none. */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            invalidate()
        }

    private var touchedIndex = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        val x = width / 2f
        letters.forEachIndexed { i, letter ->
            val selected = i == selectedIndex
            paint.color = if (selected) Color.BLACK else Color.GRAY
            paint.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Centres the text in its cell: ascent is negative, so subtracting half of descent
            // plus ascent moves the baseline down by half the glyph height.
            val y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With height 540 and 27 letters, y 105 gives 105 / 540 * 27 = 5.25, so index 5,
                // letter F; touches beyond either end clamp to the first or last letter.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                // Moving within one cell reports nothing new.
                if (index != touchedIndex) {
                    touchedIndex = index
                    selectedIndex = index
                    listener?.onLetterTouched(index, letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIndex = -1
                listener?.onTouchReleased()
            }
        }
        // Consuming the down event keeps the later move and up events coming to this view.
        return true
    }
}
