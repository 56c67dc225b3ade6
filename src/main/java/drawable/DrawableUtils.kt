package drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Drawables built in code. */
object DrawableUtils {

    /** A rectangle filled with [color] whose corners are rounded by [radius] pixels. */
    @JvmStatic
    fun roundRect(color: Int, radius: Float): Drawable = GradientDrawable().apply {
        // Each call builds a new drawable, so changing one does not affect the others.
        setColor(color)
        cornerRadius = radius
    }
}
