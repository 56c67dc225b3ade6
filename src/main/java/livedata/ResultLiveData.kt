package livedata

import android.os.Looper
import lifecycle.ObservableData

/**
 * LiveData for a request's result: a view model may set [value] from the coroutine that ran the
 * request on any thread; off the main thread the value is posted to it.
 */
class ResultLiveData<T> : ObservableData<T>() {

    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
