package app.binding4

import android.graphics.Bitmap
import java.security.MessageDigest
import r4.e_2
import y4.g0_2
import y4.h_2

class RoundedCornersTransform(
    val topLeftRadius: Int = 0,
    val topRightRadius: Int = 0,
    val bottomLeftRadius: Int = 0,
    val bottomRightRadius: Int = 0,
) : h_2() {

    /**
     * One radius applied to all four corners.
     */
    constructor(corner: Int = 0): this(corner,corner)
    /**
     * First value goes to both top corners, second to both bottom corners.
     */
    constructor(corner: Int = 0,bottomCorner: Int = 0): this(corner,corner,bottomCorner,bottomCorner)

    override fun c(
        pool: e_2,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // Radii are passed clockwise from top-left, so bottomRight comes before bottomLeft here,
        // unlike the constructor order.
        return g0_2.p(
            pool,
            toTransform,
            topLeftRadius.toFloat(),
            topRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat()
        )
    }

    override fun a(messageDigest: MessageDigest) {
        // No op
    }
}
