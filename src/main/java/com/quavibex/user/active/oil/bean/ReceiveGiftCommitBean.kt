/*
 * Carries receiver contact and zone fields, filled from an AddressBean by fromAddress, which maps
 * each receiver or zone property onto its received-prefixed counterpart.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
class ReceiveGiftCommitBean {

    var id: Int? = null

    var receivedName: String? = null

    var receivedTelephone: String? = null

    var receivedAddress: String? = null

    var receivedZoneId: Int? = null

    var receivedZoneName: String? = null

    var receivedZoneIdPath: String? = null

    var receivedZoneNamePath: String? = null

    companion object {
        /**
         * Always sets id, which defaults to 0; with a null bean every other field stays null, so
         * the result has only id set.
         */
        fun fromAddress(
            bean: AddressBean?,
            id: Int = 0
        ): ReceiveGiftCommitBean {
            val commitBean = ReceiveGiftCommitBean()
            commitBean.id = id
            if (bean != null) {
                commitBean.receivedName = bean.receiverName
                commitBean.receivedTelephone = bean.receiverTelephone
                commitBean.receivedAddress = bean.address
                commitBean.receivedZoneId = bean.zoneId
                commitBean.receivedZoneName = bean.zoneName
                commitBean.receivedZoneIdPath = bean.zoneIdPath
                commitBean.receivedZoneNamePath = bean.zoneNamePath
            }
            return commitBean
        }
    }
}
