/*
 * Sends a string to UserRepository.fetchString and posts the NetResult to resultLiveData for
 * observers. The request is counted in loadingCount while it runs.
 */
package app.profile

import androidx.databinding.ObservableField

import com.quavibex.znet.model.NetResult

import app.config2.UserRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class SubmitViewModel : ViewModel() {
    private val submitRepository = UserRepository()

    val nickname = ObservableField<String>()
    val resultLiveData = MutableLiveData<NetResult<Any>>()
    // number of requests currently in progress
    val loadingCount = ObservableField<Int>(0)

    public var text: String? = ""

    fun submit(s: String?) {
        viewModelScope.launch {
            loadingCount.set(loadingCount.get()?.plus(1))

            // postValue hands the result over to the main thread. If several results are posted
            // before observers run, only the latest is delivered.
            resultLiveData.postValue(submitRepository.fetchString(s))

            loadingCount.set(loadingCount.get()?.minus(1))
        }
    }
}
