package app.network

import annotations.Observe
import com.kunminx.architecture.receiver.ConnectionLiveData
import lifecycle.LifecycleOwner
import lifecycle.Observer

object NetworkStateObserver{
    /**
     * One shared instance for the whole process, so every observer sees the same connection state.
     */
    private val connectionLiveData = ConnectionLiveData()
    @Observe
    fun observeConnection(owner: LifecycleOwner, observer: Observer<Boolean?>){
        // Passing the owner ties the observer to that owner's lifecycle.
        connectionLiveData.j(owner, observer)
    }

}
