/*
 * Process-wide holder of two observable login flags. The loading flag can be set either way, while
 * this object only ever sets login availability to true.
 */
package login3

import lifecycle.ObservableData

object LoginStateHolder {
    val loadingState = ObservableData(false)

    val loginAvailable = ObservableData(false)

    fun setLoading(loading: Boolean) {
        loadingState.update(loading)
    }

    fun markLoginAvailable() {
        loginAvailable.update(true)
    }

}
