/*
 * Holds the one-click login request. loginByToken runs the repository call in viewModelScope,
 * publishes the NetResult through tokenResult, and keeps loadingCount raised while the call is
 * running.
 */
package login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.umeng.umverify.UMVerifyHelper
import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch

class OneClickLoginViewModel : ViewModel(){

    private val repository = LoginRepository()

    val loadingCount = ObservableField<Int>(0)

    fun loginByToken(token : String?,verifyHelper : UMVerifyHelper?){
        viewModelScope.launch {
            // A counter rather than a flag, so overlapping calls keep it above zero: two calls
            // take it 0, 1, 2, then back down to 0.
            loadingCount.set(loadingCount.get()?.plus(1))
            val repository = repository.loginByToken(token)
            tokenResult.value = repository
            loadingCount.set(loadingCount.get()?.minus(1))
        }
    }

    val tokenResult: MutableLiveData<NetResult<LoginBeanWrap>> = MutableLiveData()
}
