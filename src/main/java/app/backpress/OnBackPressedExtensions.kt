/*
 * Wraps a lambda in a back-press callback, registers it on the dispatcher and returns it so
 * callers can toggle or remove it.
 */
package app.backpress

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import androidx.lifecycle.LifecycleOwner

inline fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    crossinline onBack: BackPressedCallback.() -> Unit,
): BackPressedCallback {

    val callback = object : BackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBack()
    }

    // With an owner, the androidx dispatcher ties the callback to that lifecycle; without one it
    // stays registered until removed.
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }

    return callback
}
