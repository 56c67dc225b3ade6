package app.viewmodel3

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.ad.bean.MediaList
import app.advert.ApiRepository
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData

/**
 * Uploads the files a web page asked for and publishes the result.
 */
class UploadViewModel : BaseViewModel() {

    /** Above 0 while an upload runs; the page shows its loading view then. */
    val progress = ObservableField<Int>()

    /**
     * Gets only non-null results; a call that returns null publishes nothing.
     */
    val uploadResult = ObservableData<NetResult<MediaList>>()

    /**
     * Each view model makes its own repository.
     */
    private val repository = ApiRepository()

    /** Images go up compressed; the "pingan" insurer takes the asynchronous upload instead. */
    fun uploadFiles(ossType: Int, files: List<UploadFileResourceBean>, insurerCode: String) {
        // Progress is set before the call starts and cleared once it returns.
        upload {
            if (TextUtils.equals(insurerCode, "pingan")) repository.uploadFilesAsync(ossType, files)
            else repository.uploadImages(ossType, files)
        }
    }

    fun uploadVideo(ossType: Int, path: String?, insurerCode: String) {
        upload { repository.uploadVideos(ossType, listOf(UploadFileResourceBean(path))) }
    }

    /**
     * Runs call in viewModelScope, so a pending upload ends with the view model.
     */
    private fun upload(call: suspend () -> NetResult<MediaList>?) {
        progress.set(1)
        // progress is set to 1 before the coroutine starts, so the loading view shows at once.
        viewModelScope.launch {
            val result = call()
            progress.set(0)
            result?.let { uploadResult.value = it }
        }
    }
}
