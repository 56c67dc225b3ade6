/*
 * Copies a logged-in user and their tokens into one flat, mutable holder whose fields are all
 * nullable and start as null. The copying happens in fromUserAndToken, which also converts the
 * nested plus data through Plus4WebBean. The Parcelable methods pair a single int write with a
 * matching read, and the receiving side gets a fresh empty instance.
 */
package com.quavibex.user.zcommon.bean

import android.os.Parcel
import android.os.Parcelable
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.model.User
import marker.DataModelMarker
@DataModelMarker
class LoginInfo4WebBean : Parcelable {

    var authStatus: Int? = null

    var isInitPassword: Int? = null

    var isFaceRecognize: Int? = null

    var accountNo: String? = null

    var nickName: String? = null

    var refreshToken: String? = null

    var userType: Int? = null

    var cardNo: String? = null

    var parentIdPath: String? = null

    var id: Int? = null

    var name: String? = null

    var telephone: String? = null

    var avatarUrl: String? = null

    var status: Int? = null

    var type: Int? = null

    var plus: Plus4WebBean? = null

    var accessToken: String? = null


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constant 1, and createFromParcel reads exactly one int back, so the two must
     * change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginInfo4WebBean> = Creator()

        /**
         * Never returns null despite its type. With both arguments null, every field stays null
         * except plus, which still gets a Plus4WebBean whose fields are all null.
         */
        fun fromUserAndToken(
            user: User?,
            model: TokenModel?
        ): LoginInfo4WebBean? {
            val bean = LoginInfo4WebBean()
            bean.apply {
                // The two tokens come only from model and every other field comes from user, so a
                // null on one side leaves just that side's fields null.
                accessToken = model?.accessToken

                refreshToken = model?.refreshToken

                id = user?.id

                type = user?.type

                name = user?.name

                nickName = user?.nickName

                accountNo = user?.accountNo

                telephone = user?.telephone

                avatarUrl = user?.avatarUrl

                isFaceRecognize = user?.isFaceRecognize

                authStatus = user?.authStatus

                isInitPassword = user?.isInitPassword

                status = user?.status

                userType = user?.userType

                cardNo = user?.cardNo

                parentIdPath = user?.parentIdPath
                plus = Plus4WebBean.fromUserPlusBean(user?.plus)
            }
            return bean
        }
    }

    // Only a marker int is parcelled; the fields are not restored.
    class Creator : Parcelable.Creator<LoginInfo4WebBean> {

        override fun createFromParcel(parcel: Parcel): LoginInfo4WebBean {
            parcel.readInt()
            return LoginInfo4WebBean()
        }

        override fun newArray(size: Int): Array<LoginInfo4WebBean?> {
            return arrayOfNulls(size)
        }
    }
}
