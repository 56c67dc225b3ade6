/*
 * Compares freshly fetched user details with the user stored in the login service, field by field.
 * It writes and saves only when at least one field differs. UserInfoViewModel runs it on the IO
 * dispatcher after a successful detail fetch.
 */
package app.agent

import com.quavibex.user.setting.bean.UserDetailBean
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp

/**
 * Copies the fetched user details into the stored login user and saves it when they differ.
 */
class UserInfoSyncTask(private val userInfo: UserDetailBean?) {
     fun run() {

        // With no stored user the safe calls make isUserUpdated null, so nothing is updated or
        // saved.
        val user: User? = LoginServiceImplWarp.getUser()
        // A null userInfo passes null for all fifteen fields, so they are compared against nulls.
        // This argument list must stay identical to the one given to update below, or a change
        // could be detected but not copied.
        val isUserUpdated = user?.hasChangesFrom(
            type = userInfo?.type,
            name = userInfo?.name,
            nickName = userInfo?.nickName,
            accountNo = userInfo?.accountNo,
            telephone = userInfo?.telephone,
            avatarUrl = userInfo?.avatarUrl,
            isFaceRecognize = userInfo?.isFaceRecognize,
            authStatus = userInfo?.authStatus,
            isInitPassword = userInfo?.isInitPassword,
            status = userInfo?.status,
            cardNo = userInfo?.cardNo,
            cardNoView = userInfo?.cardNoView,
            cardStartDate = userInfo?.cardStartDate,
            cardEndDate = userInfo?.cardEndDate,
            address = userInfo?.address)
        // The comparison with true is needed because the result is a nullable Boolean.
        if (isUserUpdated == true) {
            user?.update(
                type = userInfo?.type,
                name = userInfo?.name,
                nickName = userInfo?.nickName,
                accountNo = userInfo?.accountNo,
                telephone = userInfo?.telephone,
                avatarUrl = userInfo?.avatarUrl,
                isFaceRecognize = userInfo?.isFaceRecognize,
                authStatus = userInfo?.authStatus,
                isInitPassword = userInfo?.isInitPassword,
                status = userInfo?.status,
                cardNo = userInfo?.cardNo,
                cardNoView = userInfo?.cardNoView,
                cardStartDate = userInfo?.cardStartDate,
                cardEndDate = userInfo?.cardEndDate,
                address = userInfo?.address)
            // Saving only after a detected change avoids rewriting an unchanged user.
            LoginServiceImplWarp.saveUser(user)
        }
    }

}
