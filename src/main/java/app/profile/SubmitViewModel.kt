package app.profile

import androidx.databinding.ObservableField

import com.quavibex.znet.model.NetResult

import app.config2.UserRepository

import d2.r
import d2.v_2
import d2.w_2

import kotlinx.coroutines.launch

class SubmitViewModel : v_2() {
    private val submitRepository = UserRepository()

    val nickname = ObservableField<String>()
    val resultLiveData = r<NetResult<Any>>()
    // number of requests currently in progress
    val loadingCount = ObservableField<Int>(0)

    public var text: String? = ""

    fun submit(s: String?) {
        w_2.a(this).launch {
            // Concurrent submits each add one, so the count reaches zero only when all have
            // finished.
            loadingCount.set(loadingCount.get()?.plus(1))

            // Posts the raw result, success or error, so observers decide how to react.
            resultLiveData.n(submitRepository.submitString(s))

            loadingCount.set(loadingCount.get()?.minus(1))
        }
    }
}
