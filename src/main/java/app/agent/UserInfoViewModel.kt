/*
 * Exposes the current user's profile as observable fields for data binding. It fills them from
 * either the stored login User (loadUserInfo) or a fetched detail bean (loadUserDetail), and a
 * fetched bean is also written back to the login store on the IO dispatcher. Worker count and name
 * are changed only by the add and remove callbacks.
 */
package app.agent

import app.config.FeatureFlags
import app.config2.UserRepository
import app.log.ToastUtils
import com.quavibex.user.setting.bean.UserDetailBean
import com.quavibex.user.setting.bean.UserDetailContainerBean
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.znet.model.NetResult
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInfoViewModel : ViewModel() {

    val authorized = ObservableField<Boolean>(false)
    val editable = ObservableField<Boolean>(false)
    val featureEnabled = FeatureFlags.soundEnabled

    val avatarUrl = ObservableField<String>()
    val type = ObservableField<Int>()
    val interactionCount = ObservableField<Int>()
    val nickName = ObservableField<String?>()
    val authStatus = ObservableField<Int?>()
    val driver = ObservableField<Int>()
    val status = ObservableField<Int>()

    val plusLevel = ObservableField<Int?>()
    val insuranceCount = ObservableField<Int?>()
    val workerCount = ObservableField<Int?>(0)
    val workerName = ObservableField<String?>()

    /**
     * Every field is set from the bean, so a null bean clears them all and sets authorized to
     * false. workerCount, workerName and editable are not touched.
     */
    private fun saveUserInfo(userInfo: UserDetailBean?) {

        avatarUrl.set(userInfo?.avatarUrl)
        type.set(userInfo?.type)
        interactionCount.set(userInfo?.interactionCount)
        nickName.set(userInfo?.nickName)
        authStatus.set(userInfo?.authStatus)
        driver.set(userInfo?.isDriver)
        status.set(userInfo?.status)

        authorized.set(userInfo != null)

        plusLevel.set(userInfo?.plus?.level)

        insuranceCount.set(userInfo?.plus?.insuranceCount)

    }

    fun onWorkerAdded(workerName: String) {
        // A null count stays null, because the safe call skips the addition. Otherwise it goes,
        // for example, from 0 to 1.
        workerCount.set(workerCount.get()?.plus(1))
        this.workerName.set(workerName)
    }

    fun onWorkerRemoved() {
        // There is no lower bound here: a removal at 0 gives -1.
        workerCount.set(workerCount.get()?.minus(1))
    }

    /**
     * Fills only a subset of fields, so interactionCount, driver, plusLevel and insuranceCount
     * keep their earlier values.
     */
    fun loadUserInfo(userInfo: User?) {
        avatarUrl.set(userInfo?.avatarUrl)
        type.set(userInfo?.type)
        nickName.set(userInfo?.nickName)
        authStatus.set(userInfo?.authStatus)
        status.set(userInfo?.status)

        authorized.set(userInfo != null)
    }

    fun clearUserInfo() {
        saveUserInfo(null)
    }

    private fun syncToLoginService(userInfo: UserDetailBean?) {
        // The sync task reads and saves the login store, so it runs on the IO dispatcher, apart
        // from the UI updates.
        viewModelScope.launch(Dispatchers.IO) {

            val userSyncTask = UserInfoSyncTask(userInfo)
            userSyncTask.run()
        }
    }

    fun logout() {
        // Only the interaction count is reset here; the other profile fields stay set. The
        // repository call's result is discarded.
        interactionCount.set(0)
        viewModelScope.launch {
            userRepository.fetchWithoutArgs()
        }

    }

    private val userRepository = UserRepository()

    fun loadUserDetail() {
        viewModelScope.launch {
            when (val result = userRepository.fetchUserDetail()) {
                is NetResult.Success<UserDetailContainerBean> -> {
                    // The sync runs in its own coroutine, so it may finish after saveUserInfo
                    // below has updated the fields.
                    syncToLoginService(result.data.data)
                    saveUserInfo(result.data.data)
                }

                is NetResult.Error -> {
                    // The server message is preferred, and a fixed failure text is shown when it
                    // is null.
                    result.exception.errorMessage
                        ?.let { it1 -> ToastUtils.showLong(it1) } ?: ToastUtils.showLong("用户信息获取失败！")

                }
            }

        }
    }
}
