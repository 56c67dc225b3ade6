/*
 * Holds editable address form state for data binding, usually filled by
 * AddressCommitBean.fromAddressBean from an AddressBean. Each bindable setter stores its value
 * first and then notifies its BR id, so bound views refresh with the new value. The id, zoneId,
 * zoneName and zoneIdPath fields send no notification.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.quavibex.user.BR

@Keep
class AddressCommitBean : BaseObservable() {
    var id: Long? = null

    @Bindable
    var status: Int? = 0
        set (value) {
            field = value
            notifyPropertyChanged(BR.status)
        }
    @Bindable
    var receiverName:String? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.receiverName)
    }
    @Bindable
    var receiverTelephone:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.receiverTelephone)
        }
    var zoneId:Int? = null
    var zoneName:String? = null
    var zoneIdPath:String? = null

    @Bindable
    var zoneNamePath:String? =null
        set(value) {
            field = value
            notifyPropertyChanged(BR.zoneNamePath)
        }

    @Bindable
    var address:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }

    companion object Factory{
        fun fromAddressBean(bean: AddressBean?) = AddressCommitBean().also {
            it.id = bean?.id
            // A null bean or null status becomes 0, matching the field default; every other field
            // is copied as is, null included.
            it.status = bean?.status?:0
            it.receiverName = bean?.receiverName
            it.receiverTelephone = bean?.receiverTelephone
            it.zoneId = bean?.zoneId
            it.zoneName = bean?.zoneName
            it.zoneIdPath = bean?.zoneIdPath
            it.zoneNamePath = bean?.zoneNamePath
            it.address = bean?.address
        }
    }
}
