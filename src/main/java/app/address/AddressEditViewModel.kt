/*
 * Backs the add-or-edit address screen. loadAddress copies an AddressManagerModel into the mutable
 * addressForm and sets editMode and the bound title from whether the form has an id. validateForm
 * checks the required fields. submit then sends the form through AddressRepository as an edit or
 * an add, chosen by editMode, so loadAddress must run first or every submit goes out as an add.
 * Success is reported through saveSuccess and failures as a toast, while loadAreaData separately
 * supplies region data parsed from a bundled JSON asset.
 */
package app.address

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.address.api.AddressRepository
import app.common.AssetReader
import app.log.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavibex.user.setting.R
import com.quavibex.user.setting.address.bean.AddressCommitBean
import com.quavibex.user.setting.address.model.AddressManagerModel
import com.quavibex.user.zcommon.bean.AddressBean
import com.quavibex.znet.model.NetResult
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddressEditViewModel(val context: Application) : AndroidViewModel(context) {
    var submitting = ObservableField(false)
    var addressForm = AddressCommitBean()
    var addressData: AddressBean? = null
    /**
     * Stays false until loadAddress runs, so without that call submit adds a new address.
     */
    var editMode = false
    val title = ObservableField<String>()
    private val repository = AddressRepository()
    val saveSuccess = MutableLiveData<Boolean>()

    private fun resolveTitle(): String {
        return if (addressForm.id == null) {
            context.getString(R.string.add_address)
        } else {
            context.getString(R.string.edit_address)
        }
    }

    fun loadAreaData(): AddressBean {
        val listStr = AssetReader.readAssetText(context, "address.json")
        val routes = Gson().fromJson<List<AddressBean>>(listStr, object :
            TypeToken<List<AddressBean>>() {}.type)
        // The parsed list is returned inside a new AddressBean whose first constructor argument is
        // null.
        return AddressBean(null, routes)
    }

    fun validateForm(): String? {
        // Only the first empty field's message is returned, checked in the order below; a form
        // missing both name and phone yields just the name message, and null means every check
        // passed.
        when {
            TextUtils.isEmpty(addressForm.receiverName) -> {
                return context.getString(R.string.receiver_name_empty)
            }
            TextUtils.isEmpty(addressForm.receiverTelephone) -> {
                return context.getString(R.string.input_phone_num)
            }
            TextUtils.isEmpty(addressForm.zoneNamePath) -> {
                return context.getString(R.string.zone_name_empty)
            }
            TextUtils.isEmpty(addressForm.address) -> {
                return context.getString(R.string.address_empty)
            }
            else -> return null
        }
    }

    fun loadAddress(address: AddressManagerModel?) {
        addressForm = AddressCommitBean.fromModel(address)
        // An id in the loaded model means the address already exists, so submit calls editAddress
        // instead of addAddress.
        editMode = addressForm.id != null
        title.set(resolveTitle())
    }

    fun submit() {
        viewModelScope.launch {
            submitting.set(true)
            val result = if (editMode) {
                repository.editAddress(addressForm)
            } else {
                repository.addAddress(addressForm)
            }
            when (result) {
                is NetResult.Success -> saveSuccess.postValue(true)
                is NetResult.Error -> {
                    // Uses a generic network error string when the server error carries no
                    // message.
                    val errorMsg = result.exception.errorMessage ?: context.getString(R.string.net_request_error)
                    ToastUtils.showLong(errorMsg)
                }
            }
            submitting.set(false)
        }
    }
}
