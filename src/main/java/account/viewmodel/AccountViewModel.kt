/*
 * Shows a masked copy of the logged-in user's phone number and runs the repository's no-argument
 * request. pending goes up by one before that request and down by one after it, so a bound view
 * can show progress. On success registerSuccess becomes true. On error the exception message, or a
 * fallback text, is shown as a long toast.
 */
package account.viewmodel

import androidx.databinding.ObservableField
import app.config2.UserRepository
import app.log.ToastUtils
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AccountViewModel : BaseViewModel() {
    val countdown = ObservableField<Int>()
    val phone = ObservableField<String>()

    private val repository = UserRepository()
    val registerSuccess = ObservableData<Boolean>()
    val pending = ObservableField<Int>(0)
    fun getMaskedPhone(): String {
        // The value stays "--" when no user is logged in or the telephone is null or empty.
        var phoneNumber = "--"
        if (LoginServiceImplWarp.isLoggedIn()) {
            val user = LoginServiceImplWarp.getUser()
            // For 13812345678 the regex keeps groups 138 and 5678, giving 138****5678; a number
            // with no run of eleven digits comes back unchanged.
            if (user?.telephone?.isNotEmpty() == true) {
                // 隐藏手机号中间四位
                phoneNumber = user!!.telephone!!.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            }
        }
        return phoneNumber
    }

    /**
     * 注销
     */
    fun register() {
        viewModelScope.launch {
            pending.set(pending.get()?.plus(1))
            when (val result = repository.fetchNoArg()) {
                is NetResult.Success -> {
                    registerSuccess.value = true
                }

                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception.message ?: "注销失败")
                }
            }
            // This runs after either result branch, so pending returns to its value from before
            // the call.
            pending.set(pending.get()?.minus(1))
        }
    }

}
