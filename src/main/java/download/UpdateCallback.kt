package download

import java.io.File

/**
 * What the update prompt is told about the download of a new version's package.
 */
interface UpdateCallback {
    fun onDownloadStart()

    /** [progress] runs from 0 to 1. */
    fun onDownloadProgress(progress: Float)

    /** Returns whether the prompt took the file on (offered it for install). */
    fun onDownloadSuccess(file: File): Boolean

    fun onDownloadError(throwable: Throwable)
}
