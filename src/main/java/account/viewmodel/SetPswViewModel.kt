/*
 * Backs a password reset form that sends only phone and code to fetchResetPassword. submit runs on
 * viewModelScope: it raises countdown, records a modify_psw event tagged setPsw, publishes the
 * NetResult on result, then lowers countdown, so the counter stays non-zero while any request is
 * pending.
 */
package account.viewmodel

import androidx.databinding.ObservableField
import app.config2.UserRepository
import app.log.AppContextHolder
import com.umeng.analytics.MobclickAgent
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SetPswViewModel : BaseViewModel() {
    val phone = ObservableField<String>()
    val code = ObservableField<String>()
    val submitEnabled = ObservableField(false)
    val pswShown = ObservableField(false)
    val countdown = ObservableField(0)
    private val repository = UserRepository()
    val result = ObservableData<NetResult<Any>>()

    fun submit() {
        viewModelScope.launch {
            incrementCountdown()
            trackSetPsw()
            repository.fetchResetPassword(phone.get(), code.get()).let {
                result.update(it)
            }
            decrementCountdown()
        }
    }

    /**
     * Shares the modify_psw event name with the change flow; only the type value tells the two
     * apart.
     */
    private fun trackSetPsw() {
        val data = HashMap<String, Any>()
        data["type"] = "setPsw"
        MobclickAgent.onEventObject(AppContextHolder.getAppContext(), "modify_psw", data)
    }

    private fun incrementCountdown() {
        countdown.set(countdown.get()?.plus(1))
    }

    private fun decrementCountdown() {
        countdown.set(countdown.get()?.minus(1))
    }

}
