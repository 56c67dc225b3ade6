package app.util

import android.content.res.Resources

/**
 * dp to pixel conversion with the system display density, rounded to the nearest pixel.
 */
object DensityUtil {

    /**
     * Adding 0.5 before truncating rounds: 10 dp at density 2.75 gives 28 px.
     */
    @JvmStatic
    fun dp(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(dpValue: Int): Int {
        return dp(dpValue.toFloat())
    }
}
