/*
 * Loads a gift activity's rules, share config and the user's delivery address, and submits a claim
 * for the gift. Each method starts its own request in viewModelScope and writes the result into an
 * observable field for binding. On any error it shows a long toast with the exception message, or
 * a fixed fallback text. Loading the rules also starts the share config request. A claim can only
 * be sent once address holds a value, and it uses whatever ruleId holds at that moment.
 */
package app.activity

import androidx.databinding.ObservableField
import app.share.OilActivityRepository
import app.share.ShareRepository
import com.quavibex.user.active.oil.bean.AddressBean
import com.quavibex.user.active.oil.bean.ReceiveGiftCommitBean
import com.quavibex.user.active.oil.model.GiftRulesBean
import com.quavibex.user.active.oil.model.ShareConfigBean
import com.quavibex.user.active.oil.model.ShareRecordBean
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import app.log.GsonHolder
import app.log.ToastUtils
import kotlinx.coroutines.launch

class ActivityGiftViewModel : BaseViewModel() {

    private val shareRepository = ShareRepository()
    private val activeRepository = OilActivityRepository()

    val shareConfig = ObservableField<ShareConfigBean>()
    val giftRules = ObservableData<GiftRulesBean>()
    val ruleId = ObservableField<Int>(0)
    val shareRecord = ObservableField<ShareRecordBean>()
    val address = ObservableField<AddressBean>()

    fun loadAddress() {
        viewModelScope.launch {
            when (val net = activeRepository.getAddressManager()) {
                is NetResult.Success -> {
                    // A success with a null payload leaves any earlier address in place.
                    net.data.data?.let { address.set(it) }
                }
                is NetResult.Error -> ToastUtils.showLong(net.exception.message ?: "请求失败")
            }
        }
    }

    fun loadGiftRules(activityId: Int) {
        viewModelScope.launch {
            when (val net = activeRepository.getGiftRules(activityId)) {
                is NetResult.Success -> {
                    // The share config request starts before the rules are published, and both
                    // finish on their own, so shareConfig may fill before or after giftRules.
                    net.data.data?.let { it.ruleShareId?.let { id -> loadShareConfig(id.toInt()) } }
                    giftRules.value = net.data.data
                }
                is NetResult.Error -> ToastUtils.showLong(net.exception.message ?: "请求失败")
            }
        }
    }

    fun loadShareConfig(id: Int) {
        viewModelScope.launch {
            when (val net = shareRepository.loadShareConfig(id)) {
                is NetResult.Success -> {
                    // Unlike address, this also stores a null payload and clears the earlier
                    // config.
                    shareConfig.set(net.data.data)
                }
                is NetResult.Error -> ToastUtils.showLong(net.exception.message ?: "请求失败")
            }
        }
    }

    fun submitReceiveGift(func: () -> Unit) {
        // This check runs before any coroutine starts, so no request goes out without an address.
        if (null == address.get()) {
            ToastUtils.showLong("请选择收货地址")
            return
        }
        viewModelScope.launch {
            // Without a rule id the request body is serialized from null
            val submit = ruleId.get()?.let { ReceiveGiftCommitBean.fromAddress(address.get(), it) }
            // The claim is sent as a JSON string built with the shared Gson instance.
            val json = GsonHolder.getInstance().toJson(submit)
            when (val net = activeRepository.postContentJson(json)) {
                is NetResult.Success -> {
                    // The callback runs only on success, on the view model scope's main
                    // dispatcher.
                    func.invoke()
                }
                is NetResult.Error -> ToastUtils.showLong(net.exception.message ?: "请求失败")
            }
        }
    }

}
