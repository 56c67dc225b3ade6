package app.log

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * File helpers for uris and bitmaps: resolves a uri to a file path and saves bitmaps either to the
 * app's own folder or to the device gallery.
 */
object UriUtils {

    /** The app's folder for files it writes itself, ending with a slash. */
    @JvmStatic
    fun getBasePath(): String {
        val context = AppContextHolder.mContext
        // getExternalFilesDir returns null when shared storage is unavailable; internal storage is
        // used then.
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return dir.absolutePath + File.separator
    }

    /** The file path behind a file or content uri, or null when it cannot be worked out. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A uri without a scheme is taken as a plain path.
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) {
            return uri.path
        }
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        // A provider without the DATA column, an empty result or a failing query
                        // all end in null.
                        if (index >= 0) return cursor.getString(index)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /** Saves the bitmap as a PNG in the app's folder and returns its path ("" when nothing was saved). */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        // Named by the current time in milliseconds, so two saves within one millisecond write the
        // same file.
        val file = File(getBasePath(), "${System.currentTimeMillis()}.png")
        return if (writePng(bitmap, file)) file.absolutePath else ""
    }

    /** Saves the bitmap to the gallery and returns where it went ("" when nothing was saved). */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): String =
        saveImageToGallery(context, bitmap, "${System.currentTimeMillis()}.png")

    /** Saves the bitmap to the gallery and returns where it went ("" when nothing was saved). */
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap): String =
        saveImageToGallery(context, bitmap, "${System.currentTimeMillis()}.png")

    /**
     * Saves the bitmap as a PNG named fileName in the pictures folder, makes it known to the
     * gallery and returns its path ("" when nothing was saved).
     */
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap?, fileName: String): String {
        if (bitmap == null) return ""
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
        if (!dir.exists() && !dir.mkdirs()) return ""
        val file = File(dir, fileName)
        // The copy in the app folder is written first. The gallery entry below is a second,
        // separate PNG.
        if (!writePng(bitmap, file)) return ""
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            // Errors in the gallery step are only logged. The returned path is the app folder
            // copy, which is saved either way.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

    private fun writePng(bitmap: Bitmap, file: File): Boolean = try {
        file.parentFile?.mkdirs()
        // Returns the result of compress, so a failed encode also reports false.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
