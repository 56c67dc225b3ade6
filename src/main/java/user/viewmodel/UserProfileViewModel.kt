/*
 * Loads the user's detail from UserRepository, merges it into the stored logged-in user when it
 * differs, and exposes display fields for binding. loadUserDetail sets the order. updateUserDetail
 * writes the stored user first, refreshUserInfo then reads that stored user back into the
 * ObservableFields, and the raw UserDetailBean is published last on userDetail. An error only
 * shows a toast and leaves every field as it was.
 */
package user.viewmodel

import androidx.databinding.ObservableField
import app.config2.UserRepository
import app.log.ToastUtils
import com.quavibex.user.setting.bean.UserDetailBean
import com.quavibex.user.setting.bean.UserDetailContainerBean
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
class UserProfileViewModel : BaseViewModel() {

    private val faceRecognize = ObservableField<Int>()
    private val phone = ObservableField<String>()
    private val name = ObservableField<String>()
    private val cardNo = ObservableField<String>()
    private val address = ObservableField<String>()
    private val cardInfo = ObservableField<String>()
    private val userDetail = ObservableData<UserDetailBean>()

    private val userRepository = UserRepository()

    fun getAddress(): ObservableField<String> {
        return address
    }

    fun getCardNo(): ObservableField<String> {
        return cardNo
    }

    fun getCardInfo(): ObservableField<String> {
        return cardInfo
    }

    fun getUserDetail(): ObservableData<UserDetailBean> {
        return userDetail
    }

    fun getName(): ObservableField<String> {
        return name
    }

    fun getPhone(): ObservableField<String> {
        return phone
    }

    fun getFaceRecognize(): ObservableField<Int> {
        return faceRecognize
    }

    fun loadUserDetail() {
        viewModelScope.launch {
            val res = userRepository.fetchUserDetail()
            // Success is tested with a star projection and data is cast to
            // UserDetailContainerBean, so any other payload type throws ClassCastException inside
            // the coroutine.
            if (res is NetResult.Success<*>) {
                val bean = res.data as UserDetailContainerBean
                val detail = bean.data
                // This must run before refreshUserInfo, which reads from LoginServiceImplWarp
                // rather than from detail. Reversing the two calls would show the previously
                // stored values.
                updateUserDetail(detail)

                refreshUserInfo()
                // A null inner data still runs the update and refresh steps but publishes nothing
                // on userDetail.
                detail?.let { userDetail.publish(it) }

            } else if (res is NetResult.Error) {
                val msg = res.exception.errorMessage()
                // The toast falls back to a fixed failure text when errorMessage is null.
                ToastUtils.showLong(msg?:"用户信息获取失败！")

            }
        }

    }

    /**
     * Every field of detailBean, null ones included, is passed by name to both hasChangesFrom and
     * update, so the two calls must list the same fields. A null detailBean passes null for every
     * field.
     */
    private fun updateUserDetail(detailBean: UserDetailBean?) {
        val userListner = LoginServiceImplWarp.getUser()
        // 未传入的参数使用默认值
        val res = userListner?.let {
            it.hasChangesFrom(
                type = detailBean?.type,
                name = detailBean?.name,
                nickName = detailBean?.nickName,
                accountNo = detailBean?.accountNo,
                telephone = detailBean?.telephone,
                avatarUrl = detailBean?.avatarUrl,
                isFaceRecognize = detailBean?.isFaceRecognize,
                authStatus = detailBean?.authStatus,
                isInitPassword = detailBean?.isInitPassword,
                status = detailBean?.status,
                cardNo = detailBean?.cardNo,
                cardNoView = detailBean?.cardNoView,
                cardStartDate = detailBean?.cardStartDate,
                cardEndDate = detailBean?.cardEndDate,
                address = detailBean?.address
            )
        }
        // update and saveUser run only when hasChangesFrom returns exactly true; false, null or no
        // logged-in user skips both.
        if (res == true) {
            userListner?.update(
                type = detailBean?.type,
                name = detailBean?.name,
                nickName = detailBean?.nickName,
                accountNo = detailBean?.accountNo,
                telephone = detailBean?.telephone,
                avatarUrl = detailBean?.avatarUrl,
                isFaceRecognize = detailBean?.isFaceRecognize,
                authStatus = detailBean?.authStatus,
                isInitPassword = detailBean?.isInitPassword,
                status = detailBean?.status,
                cardNo = detailBean?.cardNo,
                cardNoView = detailBean?.cardNoView,
                cardStartDate = detailBean?.cardStartDate,
                cardEndDate = detailBean?.cardEndDate,
                address = detailBean?.address
            )
            // saveUser receives the same object that update was called on; no copy is made here.
            LoginServiceImplWarp.saveUser(userListner)
        }

    }

    /**
     * Each field is filled from the user property it is named after.
     */
    fun refreshUserInfo() {
        // When no user is stored, every text field except cardInfo shows "--" and faceRecognize
        // becomes null.
        val user = LoginServiceImplWarp.getUser()
        faceRecognize.set(user?.isFaceRecognize)
        address.set(user?.address ?: "--")
        phone.set(user?.telephone ?: "--")
        name.set(user?.name ?: "--")
        cardNo.set(user?.cardNo ?: "--")
        // cardInfo has no "--" fallback. String templates print null as "null", so a missing user
        // or missing dates give "null-null".
        cardInfo.set("${user?.cardStartDate}-${user?.cardEndDate}")

    }
}
