/*
 * Configures a DownloadTask when invoked as a function. It points the task's URI provider at the
 * target file and registers each non-null callback wrapped in its adapter class. A null callback
 * is simply not registered.
 */
package app.advert

import android.net.Uri
import app.common.DownloadTask
import java.io.File

class DownloadConfigurer(
    private val successCallback: ((Uri) -> Unit)?,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val progressCallback: ((Long, Long, Float) -> Unit)?,
    private val file: File,
) : (DownloadTask) -> Unit {

    override fun invoke(downloadTask: DownloadTask) {
        downloadTask.uriProvider = FileUriProvider(file)

        successCallback?.also {
            downloadTask.success(UriCallback(it))
        }
        errorCallback?.also {
            downloadTask.error(ThrowableCallback(it))
        }
        progressCallback?.also {
            downloadTask.process(ProgressCallback(it))
        }
    }
}
