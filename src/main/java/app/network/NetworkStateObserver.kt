/*
 * Shares one connection LiveData object across the whole app. Callers register observers against a
 * lifecycle owner and receive Boolean? connectivity updates while that owner is active.
 */
package app.network

import androidx.annotation.MainThread
import com.kunminx.architecture.receiver.ConnectionLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object NetworkStateObserver{
    private val connectionLiveData = ConnectionLiveData()
    @MainThread
    fun observeConnection(owner: LifecycleOwner, observer: Observer<Boolean?>){
        // LiveData.observe must be called on the main thread, hence the annotation; the observer
        // is removed automatically when the owner is destroyed.
        connectionLiveData.observe(owner, observer)
    }

}
