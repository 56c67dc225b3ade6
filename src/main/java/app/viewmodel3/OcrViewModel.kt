/*
 * Starts OCR scans and publishes each result while counting how many scans are still pending. Each
 * startOcr call raises the counter and builds a scanner. The scanner's callback posts the first
 * returned file path with the recognized data, then lowers the counter. Recognition itself is
 * launched in the view model scope.
 */
package app.viewmodel3

import android.app.Activity
import androidx.databinding.ObservableField
import app.ad.bean.OcrData
import app.advert.OcrScanner
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.ui.vm.OcrResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
class OcrViewModel : BaseViewModel() {

    /** OCR 结果 */
    val ocrResult = ObservableData<OcrResult>()

    /** 当前进行中的 OCR 数量（归零表示没有任务） */
    val pendingCount = ObservableField<Int>()

    /**
     * The count never drops below zero, and an unset count is treated as zero.
     */
    private fun decrementPending() {
        val current = pendingCount.get() ?: 0
        pendingCount.set(if (current > 0) current - 1 else current)
    }

    private fun incrementPending() {
        val current = pendingCount.get() ?: 0
        pendingCount.set(current + 1)
    }

    /**
     * 创建 OCR 扫描器并开始识别。
     * @param ocrType       识别类型
     * @param ossType       上传类型
     * @param path          文件路径
     * @param insuranceCode 保险编码
     */
    fun startOcr(
        activity: Activity,
        ocrType: Int,
        ossType: Int,
        path: String,
        insuranceCode: String,
    ) {
        incrementPending()
        val scanner = OcrScanner(activity) { files: List<MediaBean>?, ocrData: OcrData? ->
            val bean = files?.get(0)
            val path = bean?.path
            ocrResult.value = OcrResult(path, ocrData)
            decrementPending()
        }
        viewModelScope.launch {
            scanner.recognize(ocrType, ossType, path, insuranceCode)
        }
    }
}
