/*
 * Mirrors a UserPlusBean field by field into a mutable holder of nullable values, built by
 * fromUserPlusBean when LoginInfo4WebBean.fromUserAndToken runs. Parceling writes one int, and
 * reading it back consumes that int and returns a new instance with every field null.
 */
package com.quavibex.user.zcommon.bean

import android.os.Parcel
import android.os.Parcelable
import com.quavibex.user.zcommon.service.login.model.UserPlusBean
import marker.DataModelMarker
@DataModelMarker
class Plus4WebBean : Parcelable{

    var baseZoneName: String? = null

    var dealerId: Int? = null

    var dealerName: String? = null

    var lastLinkUserId: Int? = null

    var baseZoneNamePath: String? = null

    var insuranceAmount: Double? = null

    var insuranceCount: Int? = null

    var dealerUserTelephone: String? = null

    var lastLinkUserName: String? = null

    var baseZoneIdPath: String? = null

    var baseZoneId: Int? = null

    var lastLinkTime: Long? = null

    var lastLinkMemo: String? = null

    var agentTypeId: Int? = null

    var dealerCode: String? = null

    var dealerUserId: Int? = null

    var status: Int? = null

    var id: Int? = null

    var dealerUserName: String? = null

    var agentTypeName: String? = null

    var agentId: Int? = null

    var originType: Int? = null
    var level: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant 1 only, and the Creator reads one int to match, so any extra value
     * written here needs a matching read there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Plus4WebBean> = Creator()

        /**
         * Always builds a new object, so a null bean gives a non-null result with every field null
         * rather than null itself. Callers checking the result for null will not notice that the
         * source data was absent.
         */
        fun fromUserPlusBean(bean: UserPlusBean?): Plus4WebBean? {
            return Plus4WebBean().apply {
                agentId = bean?.agentId
                agentTypeId = bean?.agentTypeId
                agentTypeName = bean?.agentTypeName
                baseZoneId = bean?.baseZoneId
                baseZoneIdPath = bean?.baseZoneIdPath
                baseZoneName = bean?.baseZoneName
                baseZoneNamePath = bean?.baseZoneNamePath
                dealerCode = bean?.dealerCode
                dealerId = bean?.dealerId
                dealerName = bean?.dealerName
                dealerUserId = bean?.dealerUserId
                dealerUserName = bean?.dealerUserName
                dealerUserTelephone = bean?.dealerUserTelephone
                id  = bean?.id
                insuranceAmount  = bean?.insuranceAmount
                insuranceCount  = bean?.insuranceCount
                lastLinkMemo  = bean?.lastLinkMemo
                lastLinkTime  = bean?.lastLinkTime
                lastLinkUserId  = bean?.lastLinkUserId
                lastLinkUserName  = bean?.lastLinkUserName
                originType  = bean?.originType
                status  = bean?.status

                // Each field is copied by its own line, so any field added to the class stays null
                // unless a line is added here too.
                level  = bean?.level
            }
        }
    }

    // Only a marker int is parcelled; the fields are not restored.
    class Creator : Parcelable.Creator<Plus4WebBean> {

        /**
         * Reads back the single int written by writeToParcel and discards it.
         */
        override fun createFromParcel(parcel: Parcel): Plus4WebBean {
            parcel.readInt()
            return Plus4WebBean()
        }

        override fun newArray(size: Int): Array<Plus4WebBean?> {
            return arrayOfNulls(size)
        }
    }
}
