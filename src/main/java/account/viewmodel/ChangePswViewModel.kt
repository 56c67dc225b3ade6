/*
 * Holds the form state for a password change and sends it through UserRepository when submit runs.
 * Each submit launches a coroutine on viewModelScope that raises countdown and logs an analytics
 * event. It then passes phone, code and password to fetchThreeStrings, publishes the returned
 * NetResult on result for observers, and lowers countdown again.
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

class ChangePswViewModel : BaseViewModel() {
    val phone = ObservableField<String>()
    val code = ObservableField<String>()
    val password = ObservableField<String>()
    val phoneValid = ObservableField(false)
    val codeSent = ObservableField(false)
    val pswShown = ObservableField(false)
    /**
     * Acts as an in-flight counter: submit raises it before the request and lowers it afterwards,
     * so overlapping submits stack, e.g. two running calls leave it at 2.
     */
    val countdown = ObservableField(0)
    val repository = UserRepository()
    val result = ObservableData<NetResult<Any>>()


    fun submit() {
        viewModelScope.launch {
            incrementCountdown()
            trackChangePsw()
            repository.fetchThreeStrings(
                phone.get(),
                code.get(),
                password.get()
            ).let {
                result.update(it)
            }

            decrementCountdown()
        }
    }

    private fun trackChangePsw() {
        val data = HashMap<String, Any>()
        data["type"] = "changePsw"
        MobclickAgent.onEventObject(AppContextHolder.getAppContext(), "modify_psw", data)
    }

    private fun incrementCountdown() {
        countdown.set(countdown.get()?.plus(1))
    }

    private fun decrementCountdown() {
        countdown.set(countdown.get()?.minus(1))
    }

}
