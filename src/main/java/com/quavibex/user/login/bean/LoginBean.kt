package com.quavibex.user.login.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.model.UserPlusBean
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import marker.DataModelMarker

/**
 * The signed-in account returned by the login and token-refresh calls: the user's fields plus the
 * token pair. [toUser] and [tokenModel] split it into what LoginServiceImplWarp stores.
 */
@Keep
@DataModelMarker
@Parcelize
data class LoginBean(
    val id: Int? = null,
    val type: Int? = null,
    val name: String? = null,
    val nickName: String? = null,
    val accountNo: String? = null,
    val telephone: String? = null,
    val avatarUrl: String? = null,
    val isFaceRecognize: Int? = null,
    val authStatus: Int? = null,
    val isInitPassword: Int? = null,
    val identityType: Int? = null,
    val status: Int? = null,
    val userType: Int? = null,
    val cardNo: String? = null,
    val cardNoView: String? = null,
    val plus: @RawValue UserPlusBean? = null,
    val cardStartDate: String? = null,
    val cardEndDate: String? = null,
    val address: String? = null,
    val parentIdPath: String? = null,
    val isNewLinkAuth: Int? = null,
    val newLinkUserId: String? = null,
    val newLinkUserPhone: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null
) : Parcelable {

    /** The token pair of this login; it has no previous token yet. */
    val tokenModel: TokenModel
        get() = TokenModel(accessToken, refreshToken, null, id)

    /**
     * Builds a new User on each call from every field but the two tokens, which go through
     * tokenModel instead.
     */
    fun toUser(): User = User().also {
        it.update(
            id, type, name, nickName, accountNo, telephone, avatarUrl, isFaceRecognize,
            authStatus, isInitPassword, identityType, status, userType, cardNo, cardNoView, plus,
            cardStartDate, cardEndDate, address, parentIdPath, isNewLinkAuth, newLinkUserId,
            newLinkUserPhone
        )
    }
}
