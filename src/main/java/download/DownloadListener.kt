package download

import java.io.File
import java.lang.ref.WeakReference

/**
 * Hands a download's events on to the update prompt. The prompt is held weakly, so a download that
 * goes on after the prompt has closed keeps no finished activity alive; its events are then
 * dropped.
 */
class DownloadListener(callback: UpdateCallback) {
    private val callback = WeakReference(callback)

    fun onStart() {
        callback.get()?.onDownloadStart()
    }

    fun onProgress(progress: Float) {
        callback.get()?.onDownloadProgress(progress)
    }

    /**
     * When the prompt is gone, this returns false, as if the file was not taken on.
     */
    fun onSuccess(file: File): Boolean = callback.get()?.onDownloadSuccess(file) ?: false

    fun onError(throwable: Throwable) {
        callback.get()?.onDownloadError(throwable)
    }
}
