/*
 * Copies a Retrofit response body either to a content URI or to a file in the app's external
 * Downloads directory, and reports progress, success or failure. The events flow does the copying
 * and emits DownloadEvent values. download collects that flow, runs the upstream work on the IO
 * dispatcher, and hands each event to the callback set through error, process or success. The
 * providers and callbacks are read only when the flow is collected, so they should be configured
 * before download is called.
 */
package app.common

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import app.log.AppContextHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 下载任务类,负责下载文件并返回进度和结果,构造时传入Retrofit响应对象.
 */
class DownloadTask(val response: Response<ResponseBody>){
    private val context: Context = AppContextHolder.getAppContext()

    /**
     * 下载成功回调
     */
    private var onSuccess: (Uri) -> Unit = {}

    /**
     * 下载失败回调
     */
    private var onError: (Throwable) -> Unit = {}

    /**
     * 进度更新回调
     */
    private var onProgress: (Long, Long, Float) -> Unit = {_,_,_ -> }

    /**
     * 输出文件URI提供者
     */
    var uriProvider: () -> Uri? = { null }

    /**
     * 输出文件名提供者
     */
    var fileNameProvider: () -> String? = { null }

    /**
     * 下载事件流
     * 负责整个下载流程的底层实现,通过此Flow发射Error/Progress/Success事件
     * @see download
     */
    val events: Flow<DownloadEvent> = flow {
        // Any exception in this block, including a null body or a failing stream, is caught and
        // emitted as an Error event instead of being thrown to the collector.
        try {
            val body = response.body() ?: throw RuntimeException("下载出错") // 获取响应体,为null时抛出异常
            val length = body.contentLength() // 获取下载文件大小
            val type = body.contentType() // 获取文件类型
            val mimeType = type?.toString()
            val stream = body.byteStream() // 获取字节流
            var uri: Uri? = null // 由uriProvider提供的文件保存URI
            var file: File? = null // 下载到本地时的文件
            // When uriProvider returns a URI, it is stored in uri so the Success event can report
            // it; when it returns null, the run block writes to a local file instead.
            val fos: OutputStream = uriProvider.invoke() // 尝试获取文件保存URI
                ?.let {
                    uri = it
                    context.contentResolver.openOutputStream(it)
                } // 为null则用本地文件路径输出流代替
                ?: run {
                    // 下载到本地
                    val fileName = fileNameProvider.invoke()
                        ?: System.currentTimeMillis().toString() + "." +
                                MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(mimeType) // 尝试获取文件名,为null则用当前时间命名
                    val localFile = File("${
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    }${File.separator}${fileName}") // 本地文件路径
                    file = localFile
                    FileOutputStream(localFile) // 打开文件输出流
                }

            // The read buffer and the BufferedInputStream both use 8192 bytes.
            val data = ByteArray(8192)
            val input = BufferedInputStream(stream, 8192)

            var total = 0
            var count: Int
            // read returns -1 at end of stream, and count holds the size of each chunk; with a
            // 20000-byte body, the first full chunk gives total 8192 and fraction 0.4096.
            while ((input.read(data, 0, data.size)).also { count = it } != -1) {
                fos.write(data, 0, count)
                total += count
                emit(DownloadEvent.Progress(total.toLong(), length, total.toFloat() / length))
            }
            input.close()
            fos.close()
            stream.close()

            // A non-null uri means the provider's URI was used; otherwise the local file is turned
            // into a file URI.
            if (uri != null) {
                emit(DownloadEvent.Success(uri = uri!!))
            } else {
                file?.let { emit(DownloadEvent.Success(uri = Uri.fromFile(it))) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DownloadEvent.Error(e))
        }
    }

    /**
     * 设置下载失败回调
     */
    fun error(error: (Throwable) -> Unit) {
        // Each setter replaces the previous callback, and every default does nothing.
        onError = error
    }

    /**
     * 设置进度更新回调
     */
    fun process(process: (Long, Long, Float) -> Unit) {
        onProgress = process
    }

    /**
     * 设置下载成功回调
     */
    fun success(success: (Uri) -> Unit) {
        onSuccess = success
    }

    /**
     * 启动下载任务,挂起调用,最终触发[onSuccess]/[onError]/[onProgress]回调
     */
    suspend fun download() {
        // Callbacks run on the Main dispatcher while flowOn moves the copying to IO; download
        // suspends until the flow completes.
        withContext(Dispatchers.Main) {
            events
                .flowOn(Dispatchers.IO)
                .collect { event ->
                    // 这里的 collect 是“终端操作”，会真正消费上游
                    when (event) {
                        is DownloadEvent.Progress -> onProgress(
                            event.bytesRead,
                            event.totalBytes,
                            event.fraction
                        )

                        is DownloadEvent.Success -> onSuccess(event.uri)
                        is DownloadEvent.Error -> onError(event.t)
                    }
                }
        }
    }
}
