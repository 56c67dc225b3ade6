package prompt

import android.content.Context
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.utils.UpdateUtils
import download.DownloadConfig
import download.DownloadListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import update.UpdateHelper
import java.io.File
import java.io.IOException

/**
 * Downloads a new version's package for the update prompt (download/ApiClient with
 * DownloadConfig's headers) into the file that UpdateUtils names for the update, and reports the
 * start, the progress, the file or the error on the main thread. A download moved to the
 * background goes on after the prompt has closed, and its package is then installed.
 */
class UpdateManager(context: Context) {
    private val appContext = context.applicationContext
    private var listener: DownloadListener? = null
    private var job: Job? = null
    private var background = false

    fun startDownload(updateEntity: UpdateEntity, listener: DownloadListener) {
        this.listener = listener
        val url = updateEntity.downLoadEntity?.downloadUrl
        val file = UpdateUtils.getApkFileByUpdateEntity(updateEntity)
        job = CoroutineScope(Dispatchers.Main).launch {
            this@UpdateManager.listener?.onStart()
            try {
                if (url.isNullOrEmpty()) throw IOException("no download url")
                withContext(Dispatchers.IO) { save(url, file) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                file.delete()
                this@UpdateManager.listener?.onError(e)
                return@launch
            }
            if (background) {
                UpdateHelper.installApk(appContext, file, updateEntity.downLoadEntity)
            } else {
                this@UpdateManager.listener?.onSuccess(file)
            }
        }
    }

    private suspend fun save(url: String, file: File) {
        val response = download.download(url, DownloadConfig.headers)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IOException("download failed: HTTP ${response.code()}")
        file.parentFile?.mkdirs()
        body.use {
            val total = it.contentLength()
            var read = 0L
            it.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        if (total > 0) {
                            val progress = read.toFloat() / total
                            withContext(Dispatchers.Main) { listener?.onProgress(progress) }
                        }
                    }
                }
            }
        }
    }

    fun cancelDownload() {
        job?.cancel()
        job = null
    }

    fun moveToBackground() {
        background = true
    }

    /** The prompt is gone: its events are no longer delivered. */
    fun recycle() {
        listener = null
    }
}
