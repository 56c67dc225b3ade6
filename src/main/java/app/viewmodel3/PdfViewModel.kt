/*
 * Downloads a file into a fixed subfolder of the app's external cache and reports the outcome
 * through optional callbacks. The file name comes from the URL, and the parent directory is
 * created first. The download is handed to a new repository instance inside the view model scope.
 */
package app.viewmodel3

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableField
import app.advert.ApiRepository
import app.log.AppContextHolder
import app.log.externalCachePath
import java.io.File
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import androidx.lifecycle.viewModelScope
import files.FileNameUtils

class PdfViewModel : BaseViewModel() {

    /** 下载进度 */
    val progress = ObservableField<Int>()

    private val cacheDir = "/pdfRes/"

    /** 页码 */
    var pageNumber = ObservableField<Int>()

    /** 记录列表id */
    var currentId: Long = -1L

    /**
     * 下载文件到缓存目录
     * @param url      文件 URL
     * @param success  成功回调
     * @param error    失败回调
     */
    fun downloadPdf(
        url: String,
        success: ((Uri) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null,
    ) {
        viewModelScope.launch {
            val file = buildFile(AppContextHolder.getAppContext(), url)
            // If the directory can't be created or found, the download is skipped and neither
            // callback runs.
            if (!FileNameUtils.createOrExistsDir(file?.parentFile)) {
                return@launch
            }
            ApiRepository().downloadFile(url, file!!, success, error)
        }
    }

    /**
     * 构建下载目标文件
     * @param context Context
     * @param url     文件 URL
     */
    private fun buildFile(context: Context, url: String?) =
        url?.let {
            val fileName = FileNameUtils.getFileName(url)
            // For example, a cache path of /cache gives /cache/pdfRes/ as the folder for the named
            // file.
            val dir: String = context.externalCachePath.plus(cacheDir)
            File(dir, fileName)
        }
}
