/*
 * Drives an SMS verification flow. sendVerifyCode asks UserRepository for a code and, on success,
 * starts a 60-second countdown that is published through countdownSeconds. checkPhoneNumber passes
 * its argument and the stored telephone value to fetchBindPhone and publishes the raw result. Both
 * requests raise sendCount before the network call and lower it afterwards, so a value above zero
 * means a request is in flight.
 */
package user.viewmodel

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.config2.UserRepository
import app.log.ToastUtils
import app.model.types.AuthAction
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
class SmsCodeViewModel : BaseViewModel() {

    private val telephone: ObservableField<String> = ObservableField()
    private val repository: UserRepository = UserRepository()
    private val resultLiveData: ObservableData<NetResult<Any>> = ObservableData()
    private var countDownTimer: CountDownTimer? = null
    private val sendCount: ObservableField<Int> = ObservableField(0)
    /**
     * A value of -1 means no countdown is running; onFinish sets it back to -1.
     */
    private val countdownSeconds: ObservableField<Int> = ObservableField(-1)

    fun getCountdownSeconds(): ObservableField<Int> {
        return (countdownSeconds)
    }

    fun getSendCount(): ObservableField<Int> {
        return (sendCount)
    }

    fun getTelephone(): ObservableField<String> {
        return (telephone)
    }

    fun getResultLiveData(): ObservableData<NetResult<Any>> {
        return (resultLiveData)
    }

    private fun startCountdown() {
        // A running timer is cancelled first, so a second start leaves no earlier one ticking
        // alongside.
        countDownTimer?.cancel()
        // Ticks every second over 60 s. onTick stores whole seconds left using integer division,
        // so 59500 ms remaining shows as 59.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // 更新倒计时的秒数
                countdownSeconds.set((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // 倒计时结束时将秒数设置为 -1
                countdownSeconds.set(-1)
            }
        }
        countDownTimer!!.start()
    }

    public fun sendVerifyCode(mobile: String?) {
        viewModelScope.launch {
            val value: Int? = sendCount.get()?.plus(1)
            sendCount.set(value)
            val result: NetResult<Any> = repository.fetchVerifyCode(mobile, AuthAction.RNA.CODE)
            // The counter is lowered only after fetchVerifyCode returns normally, which pairs this
            // step with the raise above.
            sendCount.set(sendCount.get()?.minus(1))
            when (result) {
                is NetResult.Success -> {
                    ToastUtils.showLong("验证码已发送，请注意查收")
                    // The countdown starts only on success. A failure shows the server message, or
                    // a fixed fallback text, and leaves countdownSeconds unchanged.
                    startCountdown()
                }

                is NetResult.Error -> {
                    val message: String? = result.exception.errorMessage()
                    if (message != null) {
                        ToastUtils.showLong(message)
                    } else {
                        ToastUtils.showLong("验证码获取失败！")
                    }
                }
            }
        }
    }

    fun checkPhoneNumber(telephone: String?) {
        viewModelScope.launch {
            val value: Int? = sendCount.get()?.plus(1)
            sendCount.set(value)
            val result: NetResult<Any> =
                repository.fetchBindPhone(telephone, this@SmsCodeViewModel.telephone.get())
            sendCount.set(sendCount.get()?.minus(1))
            // Unlike sendVerifyCode, this method shows no toast; both success and error are handed
            // to observers of resultLiveData.
            resultLiveData.publish(result)
        }
    }
}
