package files

import java.io.File

/**
 * File-name helpers for downloaded files (ad media, PDFs).
 */
object FileNameUtils {

    /** The part of a path or URL after its last '/', e.g. ".../ad/a.mp4" gives "a.mp4". */
    @JvmStatic
    fun getFileName(path: String): String = path.substringAfterLast('/')

    /** True when the directory exists or was created; false for null or a plain file. */
    @JvmStatic
    fun createOrExistsDir(dir: File?): Boolean =
        dir != null && (if (dir.exists()) dir.isDirectory else dir.mkdirs())
}
