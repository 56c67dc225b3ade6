package utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

object ShapeUtils {
    /** A filled rectangle with corners of [radius] px. */
    @JvmStatic
    fun createRoundShape(radius: Int, color: Int): GradientDrawable = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(color)
    }

    @JvmStatic
    fun applyBackground(view: View, drawable: Drawable) {
        view.background = drawable
    }
}
