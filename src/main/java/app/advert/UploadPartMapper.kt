/*
 * Turns upload entries into the part maps that the AdvertApi upload calls take, with one part per
 * file. Each key is built so the part is named files and carries the file's own name. buildParts
 * sends files as stored. buildCompressedParts first rotates non-video files and downscales them to
 * width 500 through BitmapReader.
 */
package app.advert

import app.log.AppContextHolder
import app.log.BitmapReader
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object UploadPartMapper {

    fun buildParts(files: List<UploadFileResourceBean?>): Map<String, RequestBody>? {
        val fileParams: MutableMap<String, RequestBody> = mutableMapOf()
        // A null entry or a null path reaches File(String), which throws NullPointerException.
        files.map { File(it?.path) }.forEach {
            // Retrofit writes the key into name="...", so photo.jpg yields
            // name="files";filename="photo.jpg". Two files with the same name collapse into one
            // map entry.
            fileParams.put("files\";filename=\"${it.name}", it.asRequestBody("application/otcet-stream".toMediaType()))
        }
        return fileParams
    }

    fun buildCompressedParts(file: List<UploadFileResourceBean?>): Map<String, RequestBody>? =
        buildResizedParts(file, resizeWidth = 500)

    private fun buildResizedParts(list: List<UploadFileResourceBean?>, resizeWidth: Int): Map<String, RequestBody> {
        val fileParams: MutableMap<String, RequestBody> = mutableMapOf()
        for (uploadFile in list) {
            var file = File(uploadFile?.path)
            if (uploadFile != null) {
                // videos are uploaded as-is, images get rotated and downscaled first
                val path = uploadFile.path
                // The extension test is case-sensitive, so a file named clip.MP4 goes through
                // image processing.
                if (path != null && !path.endsWith(".mp4") && !path.endsWith(".3gp")) {
                    val imgPath = BitmapReader.rotateImage(AppContextHolder.getAppContext(), uploadFile.path)
                    file = BitmapReader.simpleSizeImage(AppContextHolder.getAppContext(), imgPath, resizeWidth)
                }
            }

            fileParams.put("files\";filename=\"${file.name}", file.asRequestBody("application/otcet-stream".toMediaType()))
        }
        return fileParams
    }
}
