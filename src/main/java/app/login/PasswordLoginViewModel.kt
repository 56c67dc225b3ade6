/*
 * Holds the password-login form fields and runs the login in viewModelScope. It sets loading
 * around the repository call and posts the result to loginResult for the fragment to observe.
 */
package app.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import login.LoginRepository

/**
 * Password login (fragment_login_pwd). A successful login is saved by LoginRepository.
 */
class PasswordLoginViewModel : ViewModel() {

    private val repository = LoginRepository()

    val userNum = ObservableField<String>()
    val password = ObservableField<String>()
    val loading = ObservableField(false)
    val checked = ObservableField(false)
    val agreementText: String = VerifyCodeLoginViewModel.AGREEMENT_TEXT

    val loginResult = MutableLiveData<NetResult<LoginBeanWrap>>()

    fun login(mobile: String?, password: String?) {
        viewModelScope.launch {
            loading.set(true)
            // viewModelScope runs on the main dispatcher, so the value can be set directly;
            // loading is cleared only after the call returns.
            loginResult.value = repository.loginWithPassword(mobile, password)
            loading.set(false)
        }
    }
}
