/*
 * Keeps a main-thread record of live activities in creation order by listening to application
 * lifecycle callbacks once register is called, so topActivity can return the most recently created
 * one still alive.
 */
package zlc.season.claritypotion

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.lifecycle.ActivityLifecycleAdapter
import java.lang.ref.WeakReference

class ActivityTracker {
    /**
     * Weak references, so the list never keeps an activity alive; the last entry is the newest.
     */
    private val activities = mutableListOf<WeakReference<Activity>>()

    private val callbacks = object : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            addActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            removeActivity(activity)
        }
    }

    private fun addActivity(activity: Activity) {
        checkThread()
        activities.add(WeakReference(activity))
    }

    private fun removeActivity(activity: Activity) {
        checkThread()
        // Resolves to the extension below, since an Activity is not a WeakReference.
        activities.remove(activity)
    }

    private fun <T> MutableList<WeakReference<T>>.remove(obj: T) {
        firstOrNull { it.get() === obj }?.let {
            remove(it)
        }
    }

    private fun checkThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must in Main Thread!" }
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }

    fun topActivity(): Activity? {
        // Walks from newest to oldest and skips references already cleared; returns null when none
        // are alive.
        activities.reversed().forEach {
            it.get()?.let { activity -> return activity }
        }
        return null
    }
}
