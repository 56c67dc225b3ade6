/*
 * Loads one record's detail from a repository and exposes chosen fields as observable values for
 * binding, and can also send a void request for a record. Both operations ignore negative ids and
 * run in the view model's coroutine scope, so they are cancelled with it. Only a successful result
 * updates the fields; an error shows a toast.
 */
package app.viewmodel3

import androidx.databinding.ObservableField
import app.ad.bean.AdDetailBean
import app.ad.bean.AdDetailContainer
import app.advert.RecordRepository
import app.log.FormatUtils
import app.log.ToastUtils
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import androidx.lifecycle.viewModelScope
class DetailViewModel : BaseViewModel() {

    private val repository = RecordRepository()

    /** 备注 */
    val name = ObservableField<String?>()

    /** 是否完成验证 */
    val verified = ObservableField<Boolean?>()

    /** 申请时间 */
    val time = ObservableField<String?>()

    /** 保单位置 */
    val address = ObservableField<String?>()

    /** 保单详情 */
    var detail: AdDetailBean? = null

    /**
     * 作废申请单
     * @param putId 申请单ID
     */
    fun deleteRecord(putId: Long) {
        // Negative ids return with no request, while zero is still sent.
        if (putId < 0) {
            return
        }
        viewModelScope.launch {
            // The returned result is not read, so no field here changes after voiding.
            repository.fetchItem(putId)
        }
    }

    /**
     * 获取保单详情
     * @param putId 保单ID
     */
    fun loadDetail(putId: Long) {
        if (putId < 0) {
            return
        }
        viewModelScope.launch {
            val result = repository.fetchDetail(putId)
            when (result) {
                is NetResult.Success<*> -> {
                    // The cast expects an AdDetailContainer payload, and any other type throws.
                    val response = result.data as AdDetailContainer
                    val bean = response.data

                    name.set(bean?.title)
                    // The flag is true only when shareEnable equals 1, so a null bean gives false.
                    verified.set(bean?.shareEnable == 1)
                    time.set(FormatUtils.formatTime(bean?.createTime, "yyyy-MM-dd HH:mm"))
                    address.set(bean?.content)

                    detail = bean
                }
                is NetResult.Error -> {
                    // A fixed message is shown when the error carries none.
                    ToastUtils.showLong(result.exception.errorMessage ?: "数据获取失败！")
                }
                else -> {}
            }
        }
    }
}
