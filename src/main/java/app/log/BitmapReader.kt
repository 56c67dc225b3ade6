package app.log

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Bitmap helpers for uploads and shares: upright an image by its EXIF orientation, shrink it to a
 * width, and turn a bitmap into bytes.
 */
object BitmapReader {

    /** Decodes a drawable/mipmap resource into a full-size bitmap. */
    fun ReadBitmapById(context: Context?, resId: Int): Bitmap =
        BitmapFactory.decodeResource((context ?: AppContextHolder.getAppContext()).resources, resId)

    /**
     * Returns the path of an upright copy of the image (written to the cache dir), or [path]
     * itself when the image needs no rotation or cannot be read.
     */
    fun rotateImage(context: Context, path: String?): String? {
        if (path == null) return null
        // A file that cannot be read returns the path unchanged.
        val degrees = when ((try { ExifInterface(path) } catch (e: IOException) { return path }).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )) {
            // Only plain rotations are handled; normal, undefined and mirrored orientations return
            // the path unchanged.
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return path
        }
        val source = BitmapFactory.decodeFile(path) ?: return path
        val matrix = Matrix().apply { postRotate(degrees) }
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        // createBitmap may hand back the source itself, so the source is recycled only when a new
        // bitmap was made.
        if (rotated !== source) source.recycle()
        // The copy keeps the file name, with ".jpg" appended unless already there: "a.png" becomes
        // "a.png.jpg".
        return save(context, rotated, File(path).name).absolutePath
    }

    /**
     * Returns the image scaled down to [width] (height kept in proportion) as a JPEG in the cache
     * dir; an image already no wider than [width], or one that cannot be read, is returned as is.
     */
    fun simpleSizeImage(context: Context, path: String?, width: Int): File {
        val original = File(path ?: "")
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(original.path, bounds)
        // outWidth stays at or below zero when the file cannot be decoded, a null path included.
        if (bounds.outWidth <= 0 || bounds.outWidth <= width) return original

        var sampleSize = 1
        // Largest power of two that keeps the sampled width at least width. For 4000 px to 720 it
        // goes 2, then 4; 8 would give 500, so sampleSize is 4.
        while (bounds.outWidth / (sampleSize * 2) >= width) sampleSize *= 2
        val sampled = BitmapFactory.decodeFile(original.path, BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }) ?: return original
        // Integer arithmetic keeps the aspect ratio: a 1000 × 750 decode scaled to 720 wide gets
        // height 540.
        val height = sampled.height * width / sampled.width
        val scaled = Bitmap.createScaledBitmap(sampled, width, height, true)
        if (scaled !== sampled) sampled.recycle()
        return save(context, scaled, "${width}_${original.name}")
    }

    /** PNG bytes of [bitmap]; recycles it afterwards when [needRecycle]. */
    fun bitmapToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // The quality argument is ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bitmap.recycle()
        return output.toByteArray()
    }

    private fun save(context: Context, bitmap: Bitmap, name: String): File {
        val dir = File(context.cacheDir, "upload").apply { mkdirs() }
        val file = File(dir, if (name.endsWith(".jpg", true)) name else "$name.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Recycles the bitmap it was given, so callers must not use it afterwards.
        bitmap.recycle()
        return file
    }
}
