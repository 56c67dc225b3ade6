/*
 * Inflates an image and a text into this layout through a view binding and exposes setters for
 * both; the binding is public, so callers can also reach its views directly.
 */
package com.quavibex.widget.group

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.PlaceholderViewBinding

/**
 * Empty/error state of a list: an image with a line of text under it.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PlaceholderViewBinding =
        PlaceholderViewBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: String?) {
        // A null text clears the line.
        binding.placeholderTv.text = text
    }

    fun setImgSrc(drawable: Drawable?) {
        binding.placeholderImg.setImageDrawable(drawable)
    }
}
