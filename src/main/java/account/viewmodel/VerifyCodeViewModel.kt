/*
 * Sends and checks a verification code for a phone number passed in by the caller. sendCode
 * requests a code and, on success, starts a one-minute countdown in countdown, which reads -1 when
 * idle. verify submits the code field and publishes the raw result in sendResult. requesting is a
 * counter that is raised before each request and lowered when its result arrives. onCleared
 * cancels any running timer and resets countdown.
 */
package account.viewmodel

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.config2.UserRepository
import app.log.ToastUtils
import app.model.types.AuthAction
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VerifyCodeViewModel : BaseViewModel() {
    val countdown = ObservableField<Int>(-1)
    val requesting = ObservableField<Int>(0)
    val code = ObservableField<String>()
    private var timer: CountDownTimer? = null
    private val repository = UserRepository()
    val sendResult = ObservableData<NetResult<Any?>>()
    /**
     * Cancelling here stops the timer from writing to countdown after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        countdown.set(-1)
        timer = null
    }
    fun sendCode(mobile : String ?) {
        viewModelScope.launch {
            requesting.set(requesting.get()?.plus(1))
            // Each branch lowers requesting exactly once, so the counter returns to its earlier
            // value on both Success and Error.
            when (val result = repository.fetchVerifyCode(mobile, AuthAction.CM.CODE)) {
                is NetResult.Success -> {
                    ToastUtils.showLong("验证码已发送，请注意查收")
                    //启动验证码倒计时
                    requesting.set(requesting.get()?.minus(1))
                    startTimer()
                }
                is NetResult.Error -> {
                    requesting.set(requesting.get()?.minus(1))
                    ToastUtils.showLong(
                        result.exception.message ?: "验证码发送失败"
                    )
                }
            }
        }
    }

    /**
     * This is public, so a view can restart the countdown without sending a code; for example,
     * 42,700 ms left shows as 42.
     */
    fun startTimer() {
        // The old timer is cancelled first, so starting twice leaves one timer writing countdown.
        timer?.cancel()
        timer =
            object : CountDownTimer(1000 * 60, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countdown.set((millisUntilFinished / 1000).toInt())
                }

                override fun onFinish() {
                    countdown.set(-1)
                }
            }
        timer?.start()
    }
    fun verify(telephone : String ?) {
        viewModelScope.launch {
            requesting.set(requesting.get()?.plus(1))
            // telephone may be null; it and code.get() are passed to the repository as given.
            val result = repository.fetchPhoneCode(telephone, code.get())
            requesting.set(requesting.get()?.minus(1))
            // Success and Error both go to sendResult without a toast, leaving the outcome to its
            // observer.
            sendResult.value = result
        }
    }
}
