/*
 * Holds the phone-code login form's state in observable fields for data binding. It runs the two
 * network calls in viewModelScope and publishes each NetResult through its own LiveData, with
 * loading raised for the length of each call. startCountdown is separate from sendVerifyCode, so
 * the resend countdown runs only when a caller starts it. The timer is the one piece of mutable
 * state that is not observable: each start replaces it, and onCleared cancels it.
 */
package app.login

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.user.login.bean.VerifyCodeBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import login.LoginRepository

/**
 * SMS-code login (fragment_login_phone): phone number, code, agreement box and the resend
 * countdown (-1 while none runs). A successful login is saved by LoginRepository.
 */
class VerifyCodeLoginViewModel : ViewModel() {

    private val repository = LoginRepository()
    /**
     * Kept so that a new start or onCleared can cancel the running countdown; it is null before
     * the first start and after clearing.
     */
    private var timer: CountDownTimer? = null

    val userNum = ObservableField<String>()
    val verifyCode = ObservableField<String>()
    val loading = ObservableField(false)
    val countdown = ObservableField(-1)
    val checked = ObservableField(false)
    val agreementText: String = AGREEMENT_TEXT

    val verifyCodeResult = MutableLiveData<NetResult<VerifyCodeBean>>()
    val loginResult = MutableLiveData<NetResult<LoginBeanWrap>>()

    fun sendVerifyCode(mobile: String?) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the fields and LiveData.value can be
            // written directly from inside the coroutine.
            loading.set(true)
            verifyCodeResult.value = repository.getSceneVerifyCode(mobile)
            loading.set(false)
        }
    }

    fun login(mobile: String?, code: String?) {
        viewModelScope.launch {
            loading.set(true)
            loginResult.value = repository.loginWithCode(mobile, code)
            loading.set(false)
        }
    }

    fun startCountdown() {
        // Cancelling first keeps one timer at a time; without it, two timers would both write to
        // countdown.
        timer?.cancel()
        timer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left shows as 59 and 999 ms shows as 0,
                // before onFinish sets -1.
                countdown.set((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                countdown.set(-1)
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ticks from writing to the fields of a cleared ViewModel.
        timer?.cancel()
        timer = null
    }

    companion object {
        /** Agreement line under the login forms; the myfont tags are links (LinkTagHandler). */
        const val AGREEMENT_TEXT = "登录即同意" +
            "<myfont name=\"用户服务协议\" click=\"http://portal-prod.example/tools/text/agreement\">《用户服务协议》</myfont>和" +
            "<myfont name=\"用户隐私协议\" click=\"http://portal-prod.example/tools/text/policy\">《用户隐私协议》</myfont>"
    }
}
