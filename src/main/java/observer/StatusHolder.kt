/*
 * Singleton around one observable Int status. Lifecycle owners subscribe through observeStatus,
 * and setStatus writes the value, which may be null.
 */
package observer

import androidx.lifecycle.LifecycleOwner
import lifecycle.ObservableData
import androidx.lifecycle.Observer
import androidx.annotation.MainThread

object StatusHolder {
    private val statusLiveData = ObservableData<Int>()

    @MainThread
    fun observeStatus(owner: LifecycleOwner, observer: Observer<Int>) {
        statusLiveData.observe(owner, observer)
    }

    fun setStatus(status: Int?) {
        statusLiveData.value = status
    }
}
