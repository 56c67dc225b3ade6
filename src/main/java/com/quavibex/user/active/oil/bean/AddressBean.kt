/*
 * Holds one read-only address record with every field nullable; AddressCommitBean.fromAddressBean
 * copies it into an editable form.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
data class AddressBean(
    val id:Long?,
    val agentId:Int?,
    val status:Int?,
    val receiverName:String?,
    val receiverTelephone:String?,
    val zoneId:Int?,
    val zoneName:String?,
    val zoneIdPath:String?,
    val zoneNamePath:String?,
    val address:String?,
    val createTime:Long?
)
