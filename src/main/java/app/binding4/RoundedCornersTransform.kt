/*
 * Glide bitmap transformation that rounds each corner of a bitmap with its own pixel radius,
 * handing the drawing to TransformationUtils.roundedCorners.
 */
package app.binding4

import android.graphics.Bitmap
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class RoundedCornersTransform(
    val topLeftRadius: Int = 0,
    val topRightRadius: Int = 0,
    val bottomLeftRadius: Int = 0,
    val bottomRightRadius: Int = 0,
) : BitmapTransformation() {

    /**
     * Passes corner as both arguments of the two-argument constructor, so all four corners get the
     * same radius.
     */
    constructor(corner: Int = 0): this(corner,corner)
    /**
     * The top corners take corner and the bottom ones take bottomCorner, so (8, 4) gives radii 8,
     * 8, 4, 4.
     */
    constructor(corner: Int = 0,bottomCorner: Int = 0): this(corner,corner,bottomCorner,bottomCorner)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // Glide takes the radii in the order top-left, top-right, bottom-right, bottom-left, which
        // is why the bottom radii appear swapped here.
        return TransformationUtils.roundedCorners(
            pool,
            toTransform,
            topLeftRadius.toFloat(),
            topRightRadius.toFloat(),
            bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat()
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // No op
    }
}
