/*
 * Loads comparison addresses for an id in viewModelScope and publishes them twice: as loaded to
 * compareAddresses and in reverse order to selectedAddresses. On failure it shows a long toast
 * with the error message or a fixed fallback, and leaves both values unchanged.
 */
package subsidy

import com.quavibex.user.tools.model.CompareAddressBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import app.activity2.SubsidyRepository
import app.log.ToastUtils

class CompareAddressViewModel : BaseViewModel() {

    private val repository = SubsidyRepository()

    val compareAddresses = ObservableData<List<CompareAddressBean>>()
    val selectedAddresses = ObservableData<List<CompareAddressBean>>()

    fun loadCompareAddresses(id: Int?) {
        viewModelScope.launch {
            when (val result = repository.loadCompareAddress(id)) {
                is NetResult.Success -> result.data.apply {
                    compareAddresses.setValue(data)
                    // Publish a reversed copy of the loaded list
                    val list = ArrayList<CompareAddressBean>()
                    data?.let {
                        list.addAll(it)
                    }
                    list.reverse()
                    selectedAddresses.setValue(list)
                }
                is NetResult.Error -> ToastUtils.showLong(result.exception.errorMessage() ?: "请求失败")
            }
        }
    }
}
