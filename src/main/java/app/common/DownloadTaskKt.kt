package app.common

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 构建下载任务
 * @param configure DownloadTask实例配置块
 */
suspend fun createDownloadTask(
    response: Response<ResponseBody>,
    configure: DownloadTask.() -> Unit
): DownloadTask {
    // Callbacks and providers must be set before download() runs, because the flow reads them only
    // at collection time.
    val task = DownloadTask(response)
    task.configure() // 执行配置块,给 DownloadTask 赋值回调等
    return task      // 不调用 download()，交给调用方控制
}
