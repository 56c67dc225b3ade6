/*
 * Drives a change-phone flow. sendCode asks the repository for a verification code and, on
 * success, starts a one-minute countdown. changePhone then submits the phone and code fields and
 * publishes the raw result in changeResult. requesting counts requests in flight: it is raised
 * before each request and lowered once the request returns, so it stays above zero while calls
 * overlap. countdown holds -1 when idle and the seconds left otherwise.
 */
package account.viewmodel

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.config2.UserRepository
import app.log.AppContextHolder
import app.log.ToastUtils
import app.model.types.AuthAction
import com.umeng.analytics.MobclickAgent
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChangePhoneViewModel : BaseViewModel() {
    val phone = ObservableField<String>()
    val code = ObservableField<String>()
    private val repository = UserRepository()
    val changeResult = ObservableData<NetResult<Any?>>()
    val requesting = ObservableField<Int>(0)
    val countdown = ObservableField<Int>(-1)
    private var timer: CountDownTimer? = null

    /** 启动验证码倒计时 */
    private fun startCountdown() {
        // The old timer is cancelled first, so a second send while counting leaves one timer
        // updating countdown.
        timer?.cancel()
        // The timer runs sixty seconds and ticks each second; onTick gets the milliseconds left,
        // so 59,400 ms becomes 59 through integer division.
        timer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.set((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // -1 is the idle value the field starts with, and it is restored when the minute
                // ends.
                countdown.set(-1)
            }
        }.apply {
            start()
        }
    }

    /** 上报修改手机号埋点 */
    private fun trackModifyTelephone() {
        MobclickAgent.onEvent(AppContextHolder.getAppContext(), "modify_telephone")
    }

    /**
     * 修改手机号
     *
     */
    fun changePhone() {
        viewModelScope.launch {
            // The analytics event is reported before the request, so it is counted even when the
            // change fails.
            trackModifyTelephone()
            requesting.set(requesting.get()?.plus(1))
            val result = repository.fetchBindPhone(phone.get(), code.get())
            requesting.set(requesting.get()?.minus(1))
            // Nothing is toasted here; the observer of changeResult receives both Success and
            // Error and must handle them.
            changeResult.value = result
        }
    }

    /**
     * 发送验证码
     *
     */
    fun sendCode(mobile : String) {
        viewModelScope.launch {
            requesting.set(requesting.get()?.plus(1))
            // Unlike changePhone, this sends the mobile argument rather than the phone field.
            val result = repository.fetchVerifyCode(mobile, AuthAction.CM.CODE)
            requesting.set(requesting.get()?.minus(1))
            when (result) {
                is NetResult.Success -> {
                    ToastUtils.showLong("验证码已发送，请注意查收")
                    //启动验证码倒计时
                    startCountdown()
                }

                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception.message ?: "验证码发送失败")
                }
            }
        }
    }
}
