/*
 * Holds the address list for the manager screen and sends delete and set-default actions through
 * AddressRepository. Both actions reload the whole list on success instead of changing it locally,
 * so addressList matches the server once that reload finishes. Errors become toasts, with fixed
 * fallback messages when the server gives none. selectedId marks the address to preselect, and
 * getSelectedIndex turns it into a list position.
 */
package app.address

import app.address.api.AddressRepository
import app.log.ToastUtils
import com.quavibex.user.setting.address.model.AddressManagerModel
import com.quavibex.znet.model.NetResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddressManagerViewModel : ViewModel() {
    private val repository = AddressRepository()
    val addressList = MutableLiveData<List<AddressManagerModel>>()
    /**
     * Starts true so the screen shows loading before the first loadAddressList call, and each load
     * sets it back to false on success or error.
     */
    val loading = MutableLiveData(true)
    /**
     * The default of -1 means no selection, which getSelectedIndex treats as index 0.
     */
    var selectedId = -1L

    fun deleteAddress(id: Long) {
        viewModelScope.launch {
            when (val result = repository.removeAddress(id)) {
                is NetResult.Success -> loadAddressList()
                is NetResult.Error -> ToastUtils.showLong(result.exception.errorMessage ?: "删除失败")
            }
        }
    }

    // Falls back to the first item when no address matches the selected id.
    fun getSelectedIndex(): Int {
        return if (selectedId >= 0) {
            // For example, selectedId 7 with no matching item gives indexOfFirst -1, which takeIf
            // turns into null and then 0; a list that has not loaded yet also gives 0.
            addressList.value?.indexOfFirst { it?.id == selectedId }?.takeIf { it >= 0 } ?: 0
        } else {
            0
        }
    }

    fun loadAddressList() {
        viewModelScope.launch {
            loading.postValue(true)
            when (val result = repository.loadAddressList()) {
                is NetResult.Success -> addressList.postValue(result.data.data)
                is NetResult.Error -> ToastUtils.showLong(result.exception.errorMessage ?: "请求失败")
            }
            loading.postValue(false)
        }
    }

    fun setDefaultAddress(id: Long) {
        viewModelScope.launch {
            when (val result = repository.changeAddressStatus(id)) {
                is NetResult.Success -> loadAddressList()
                is NetResult.Error -> ToastUtils.showLong(result.exception.errorMessage ?: "设为默认地址失败")
            }
        }
    }
}
