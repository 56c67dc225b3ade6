/*
 * Drives the forgotten-password form. sendVerifyCode and login each launch one repository call in
 * viewModelScope and post its result to their LiveData. startCountdown runs a 60-second timer that
 * writes the remaining seconds into countdown and ends at -1. The timer is the only state kept
 * across calls, and onCleared cancels it.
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
 * Forgotten password (fragment_login_forget): phone number, SMS code (the errorMessage field of the
 * layout), new password, password visibility and the resend countdown (-1 while none runs).
 * Resetting logs the user in; LoginRepository saves the session.
 */
class PhoneLoginViewModel : ViewModel() {

    private val repository = LoginRepository()
    private var timer: CountDownTimer? = null

    val userNum = ObservableField<String>()
    val password = ObservableField<String>()
    val errorMessage = ObservableField<String>()
    val checked = ObservableField(false)
    val countdown = ObservableField(-1)

    val verifyCodeResult = MutableLiveData<NetResult<VerifyCodeBean>>()
    val loginResult = MutableLiveData<NetResult<LoginBeanWrap>>()

    fun sendVerifyCode(mobile: String?) {
        viewModelScope.launch {
            verifyCodeResult.value = repository.getVerifyCode(mobile)
        }
    }

    fun login(mobile: String?, password: String?, verifyCode: String?) {
        viewModelScope.launch {
            loginResult.value = repository.resetPassword(mobile, password, verifyCode)
        }
    }

    fun startCountdown() {
        // Cancelling first means a second send restarts the countdown at 60 instead of leaving two
        // timers writing countdown.
        timer?.cancel()
        timer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated; for example, 42 500 ms left shows 42.
                countdown.set((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                countdown.set(-1)
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it does not keep writing countdown after the view model is gone.
        timer?.cancel()
        timer = null
    }
}
