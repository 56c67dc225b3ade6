package app.common

import android.net.Uri

/**
 * Each successful download emits zero or more Progress events followed by one Success; a failure
 * emits Error in place of Success, possibly after some Progress events.
 */
sealed class DownloadEvent {
    /**
     * 下载进度事件
     * @param bytesRead 已下载字节数
     * @param totalBytes 总字节数
     * @param fraction 下载进度(0.0f~1.0f)
     * @see DownloadTask.download
     */
    class Progress(
        val bytesRead: Long,
        val totalBytes: Long,
        val fraction: Float
        ) : DownloadEvent()

    /**
     * 下载成功事件
     * @param uri 下载成功后的文件URI
     * @see DownloadTask.download
     */
    class Success(
        val uri: Uri
    ) : DownloadEvent()

    /**
     * 下载失败事件
     * @param t 错误信息
     * @see DownloadTask.download
     */
    class Error(
        val t: Throwable
        ) : DownloadEvent()
}
