package app.log

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread. The post forms always queue; the runOn forms run at once when
 * already on the main thread.
 */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun post(action: Runnable) {
        handler.post(action)
    }

    @JvmStatic
    fun postDelayed(action: Runnable, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }

    @JvmStatic
    fun runOnMain(action: Runnable) {
        // On the main thread the action runs before this returns; from other threads it runs
        // later.
        if (isMainThread()) action.run() else handler.post(action)
    }

    @JvmStatic
    fun runOnMainThread(action: Runnable) = runOnMain(action)

    @JvmStatic
    fun runOnUiThread(action: Runnable) = runOnMain(action)

    /**
     * Always queues, even on the main thread, unlike runOnMain.
     */
    @JvmStatic
    fun runOnMainDelayed(action: Runnable, delayMillis: Long) = postDelayed(action, delayMillis)
}
