/*
 * Keeps an editable, observable copy of one address for a data-binding form. fromModel copies an
 * AddressManagerModel into a new bean, or builds a bean with only default values when the model is
 * null. Each @Bindable setter stores its value and then notifies bound views through the matching
 * generated BR id. id, zoneId, zoneName and zoneIdPath are plain fields that raise no
 * notification.
 */
package com.quavibex.user.setting.address.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.quavibex.user.BR
import com.quavibex.user.setting.address.model.AddressManagerModel

@Keep
class AddressCommitBean : BaseObservable() {
    /**
     * Stays null when the bean comes from a null model or from a model without an id.
     */
    var id: Long? = null

    @Bindable
    var status: Int? = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }

    @Bindable
    var receiverTelephone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.receiverTelephone)
        }

    @Bindable
    var receiverName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.receiverName)
        }

    @Bindable
    var zoneNamePath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.zoneNamePath)
        }


    /**
     * These zone fields raise no change notification, so bound views are not refreshed when they
     * change; only zoneNamePath notifies.
     */
    var zoneId: Int? = null
    var zoneName: String? = null
    var zoneIdPath: String? = null

    @Bindable
    var address: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }

    companion object {
        fun fromModel(model: AddressManagerModel?): AddressCommitBean {
            return AddressCommitBean().apply {
                this.id = model?.id
                // Falls back to 0, the property default, when the model or its status is null.
                this.status = model?.status ?: 0
                this.receiverName = model?.receiverName
                this.receiverTelephone = model?.receiverTelephone
                this.zoneId = model?.zoneId
                this.zoneName = model?.zoneName
                this.zoneIdPath = model?.zoneIdPath
                this.zoneNamePath = model?.zoneNamePath
                this.address = model?.address
            }
        }
    }
}
