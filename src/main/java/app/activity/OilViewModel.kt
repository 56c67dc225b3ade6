/*
 * Loads an activity's oil detail list and the user's usable score, and publishes both to
 * observable fields for binding. Each load runs as its own request in viewModelScope, and a
 * failure shows a long toast. The methods here never write activityId (default -1) or loading
 * (default true).
 */
package app.activity

import androidx.databinding.ObservableField
import app.share.OilActivityRepository
import com.quavibex.user.active.oil.model.OilDetailBean
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import app.log.ToastUtils
import kotlinx.coroutines.launch

class OilViewModel : BaseViewModel() {

    private val activeRepository = OilActivityRepository()

    val activityId = ObservableField<Int>(-1)
    val loading = ObservableField<Boolean>(true)
    val oilDetails = ObservableData<List<OilDetailBean>>()
    val usableScoreText = ObservableField<String>()

    fun loadOilDetail(activityId: Int) {
        viewModelScope.launch {
            when (val net = activeRepository.getOilDetail(activityId)) {
                is NetResult.Success -> oilDetails.value = net.data.data
                is NetResult.Error -> ToastUtils.showLong(net.exception.message ?: "请求失败")
            }
        }
    }

    fun loadUserOilInfo(activityId: Int) {
        viewModelScope.launch {
            when (val net = activeRepository.getUserOilInfo(activityId)) {
                is NetResult.Success -> {
                    // A missing payload or score shows as 0.
                    val usableScore = net.data.data?.usableScore ?: 0
                    // Joining with the empty string turns the number into text, so 35 becomes
                    // "35".
                    usableScoreText.set("" + usableScore)
                }
                is NetResult.Error -> ToastUtils.showLong(net.exception.message ?: "请求失败")
            }
        }
    }

}
