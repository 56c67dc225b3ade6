package observer

import lifecycle.LifecycleOwner
import lifecycle.ObservableData
import lifecycle.Observer
import annotation.Observe

object StatusHolder {
    /**
     * Starts with no value, so observers get nothing until setStatus is called.
     */
    private val statusLiveData = ObservableData<Int>()

    @Observe
    fun observeStatus(owner: LifecycleOwner, observer: Observer<Int>) {
        statusLiveData.observe(owner, observer)
    }

    /**
     * Null is accepted and published as is.
     */
    fun setStatus(status: Int?) {
        statusLiveData.update(status)
    }
}
