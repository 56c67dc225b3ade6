/*
 * A ConstraintLayout that inflates a row holding an icon label, a content text and a right-hand
 * button, and exposes each visual setting as a property whose setter pushes the value straight
 * into the bound child views. The init block reads the TipTextView styled attributes and assigns
 * them through those same setters, so XML values and code assignments take one update route. Most
 * setters finish with requestLayout and invalidate so that size changes are remeasured.
 */
package com.quavibex.widget.group.tipview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavibex.widget.R
import app.ui.binding.TipTextViewBinding

/* 标签栏 + 右侧按钮 */
class TipTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(context, attributeSet, def) {

    /**
     * Declared before the init block, so Kotlin initializes it first and the setters called from
     * init already have views to write to.
     */
    var binding: TipTextViewBinding = TipTextViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /* 添加一个图标 */
    var src: Drawable? = null
        set(value) {
            field = value
            // The drawable goes in the start slot of iconText, not contentText, so the icon and
            // the content text stay separate views.
            binding.iconText.setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null);
            requestLayout()
            invalidate()
        }

    /* 文本和图标的距离 */
    var drawablePadding: Int = 0
        set(value) {
            field = value
            // Only the left padding of contentText changes, and the other three sides are read
            // back so their values are kept; value 12 on padding (0,4,0,4) gives (12,4,0,4).
            binding.contentText.setPadding(
                value,
                binding.contentText.paddingTop,
                binding.contentText.paddingRight,
                binding.contentText.paddingBottom
            )
            requestLayout()
            invalidate()
        }

    /* 设置内容区域的文本 */
    var text: String? = null
        set(value) {
            field = value
            binding.contentText.text = value
            requestLayout()
            invalidate()
        }

    var spannedText: Spanned? = null
        set(value) {
            field = value
            // text and spannedText both write contentText, so whichever was assigned last is shown
            // while the other property keeps a value that is no longer on screen.
            binding.contentText.setText(value)
            requestLayout()
            invalidate()
        }

    /* 文本的大小 */
    var textSize: Float = 0f
        set(value) {
            field = value
            // Applied as raw pixels to all three children, so a dimension read from XML keeps its
            // px value instead of being scaled again as sp.
            binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            binding.iconText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            binding.rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            requestLayout()
            invalidate()
        }

    var textColor: Int = 0
        set(value) {
            field = value
            // iconText is not recolored; only the content text and the right button take this
            // color.
            binding.contentText.setTextColor(value)
            binding.rightButton.setTextColor(value)
            requestLayout()
            invalidate()
        }

    /* 设置右边图标 */
    var rightSrc: Drawable? = null
        set(value) {
            field = value
            binding.rightButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null);
            requestLayout()
            invalidate()
        }

    /* 设置右边文本 */
    var rightText: String? = null
        set(value) {
            field = value
            binding.rightButton.text = value
        }

    /* 右侧点击 */
    var cancelClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.rightButton.setOnClickListener(value)
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.TipTextView
        );
        val count = typedArray.indexCount
        // indexCount covers only attributes present in the XML, so an unset attribute never runs
        // its setter and the property keeps its default of null, 0 or 0f.
        for (i in 0 until count) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.TipTextView_src) {
                src = typedArray.getDrawable(attr)
            } else if (attr == R.styleable.TipTextView_drawablePadding) {
                drawablePadding = typedArray.getDimension(
                    attr, 12f
                ).toInt()
            } else if (attr == R.styleable.TipTextView_text) {
                text = typedArray.getString(attr)
            } else if (attr == R.styleable.TipTextView_textSize) {
                textSize = typedArray.getDimension(attr, 12f)
            } else if (attr == R.styleable.TipTextView_textColor) {
                textColor = typedArray.getColor(
                    attr, ContextCompat.getColor(context, R.color.wn_widget_text_color_5)
                )
            } else if (attr == R.styleable.TipTextView_rightSrc) {
                rightSrc = typedArray.getDrawable(attr)
            } else if (attr == R.styleable.TipTextView_rightText) {
                rightText = typedArray.getString(attr)
            }
        }
    }
}
