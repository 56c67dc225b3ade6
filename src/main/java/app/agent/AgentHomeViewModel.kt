/*
 * Runs the agent home screen's network work in viewModelScope and reports results through
 * ObservableField states rather than return values. It caches the H5 base URL into MMKV, records
 * whether an activity is showing, and saves zone info for an address. It also claims a reward by
 * opening a Flutter page chosen by award id, with hasLoadingState dropping repeat claims while one
 * is in flight.
 */
package app.agent

import androidx.databinding.ObservableField
import app.advert.ApiRepository
import app.banner2.BannerRepository
import app.location2.ZoneInfoCache
import app.log.ToastUtils
import com.tencent.mmkv.MMKV
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AgentHomeViewModel : BaseViewModel() {

    private val repository: ApiRepository = ApiRepository()
    private val mActivityRepository: BannerRepository = BannerRepository()

    val loadingState = ObservableField<Boolean>()

    //接口启用
    val enabledState: ObservableField<Boolean> = ObservableField()

    //活动啊结果
    val activityResultState: ObservableField<Boolean> = ObservableField()

    //位置信息准备完成
    val locationReadyState: ObservableField<Boolean> = ObservableField()

    fun loadH5BaseUrl() {
        viewModelScope.launch {
            val configParams = HashMap<String, String>()
            // Only a Success result writes localH5BaseUrl; any other result leaves the stored
            // value as it was.
            configParams["code"] = "INSURANCE_AGENT_H5_URL"
            when (val result = repository.loadConfigWithParams(configParams)) {
                is NetResult.Success -> {
                    MMKV.defaultMMKV()
                        .encode("localH5BaseUrl", result.data.data?.value)
                }
                else -> {}
            }
        }
    }

    fun loadActivityResult() {
        viewModelScope.launch {
            when (val result = mActivityRepository.getActivityShowing()) {
                is NetResult.Success -> {
                    // The state may be set to null when the response carries no data.
                    activityResultState.set(result.data.data)
                }
                else -> {}
            }
        }
    }

    /**
     * Set before the claim coroutine starts and cleared after either the Success or Error branch,
     * so taps arriving in between return at once.
     */
    var hasLoadingState = false

    /**
     * 领取砸金蛋
     */
    fun claimLuckyReward() {
        if (hasLoadingState) {
            return
        }
        hasLoadingState = true
        viewModelScope.launch {
            when (val resultBean = mActivityRepository.getActivityResult()) {
                is NetResult.Success -> {
                    // Null fields are skipped, so the Flutter page gets only the ids the response
                    // actually carries.
                    var map: HashMap<String, Int> = HashMap()
                    resultBean.data.data?.id?.let {
                        map["id"] = it
                    }
                    resultBean.data.data?.userId?.let {
                        map["userId"] = it
                    }
                    resultBean.data.data?.activityId?.let {
                        map["activityId"] = it
                    }
                    resultBean.data.data?.awardId?.let {
                        map["awardId"] = it
                    }
                    if (resultBean.data.data?.awardId != null && resultBean.data.data?.awardId == 5) {
                        FlutterServiceImpWarp.openFlutterPage("flutter://lucky/money", map)
                    } else {
                        FlutterServiceImpWarp.openFlutterPage("flutter://lucky/page", map)
                    }

                }
                is NetResult.Error -> {
                    ToastUtils.showLong(resultBean.exception.message ?: "活动数据异常")
                }
            }
            hasLoadingState = false
        }

    }

    //位置信息获取
    fun loadZoneInfo(queryAddress: String?) {
        viewModelScope.launch {
            when (val result = repository.getZoneByAddress(queryAddress)) {
                is NetResult.Success -> {
                    val local = result.data.data
                    ZoneInfoCache.saveLocation(local)
                    // Ready is signalled on failure too, so observers continue either way; only
                    // success updates ZoneInfoCache.
                    locationReadyState.set(true)

                }
                is NetResult.Error -> {
                    ToastUtils.showLong("位置信息转换失败！")
                    locationReadyState.set(true)
                }
            }
        }
    }
}
