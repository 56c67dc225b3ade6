package utils

import app.util.DensityUtil

/** dp to pixels with the display density, rounded to the nearest pixel. */
fun dpToPx(dpValue: Float): Int = DensityUtil.dp(dpValue)
