/*
 * Relaunches StartPageActivity when an observed lifecycle restarts after being stopped longer than
 * intervalSeconds. onStop stamps stopTime; onStart ignores the very first start and otherwise
 * calls showSplashIfNeeded. That method checks the elapsed time, then skips the launch when the
 * simple class name of lastActivityName is listed in excludedActivities, or when that name is null
 * or empty.
 */
package com.quavibex.user.ad

import android.app.Application
import android.content.Intent

import com.quavibex.user.StartPageActivity

import app.log.Logger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ProcessLifecycleObserver(
   val application: Application
) : DefaultLifecycleObserver {

    private var stopTime: Long = 0
    private var firstStart: Boolean = true
    var lastActivityName :String?= null
    var excludedActivities:Array<String> = arrayOf("SplashActivity") // 不重新展示启动页的页面
    var intervalSeconds:Int = 1 // 设置时间间隔秒

    private fun showSplashIfNeeded() {
        try {
            // 后台停留的秒数
            val elapsedSeconds = (System.currentTimeMillis() - stopTime) / 1000
            if (elapsedSeconds <= intervalSeconds)
                return

            Logger.d3("AD_MANAGER", "重新展示页面#$elapsedSeconds")

            val activityName = lastActivityName
            if (!activityName.isNullOrEmpty()) {
                    // Only the segment after the last dot is compared, so a fully qualified name
                    // ending in SplashActivity matches the exclusion entry.
                    val activityParts = activityName.split(".")
                    val activityClassName = activityParts.last()
                        if (activityClassName in excludedActivities) {
                            // Page is in the excluded list; do not show the splash page.
                        } else {
                                val intent = Intent(application, StartPageActivity::class.java)
                                // NEW_TASK is needed because the activity is started from the
                                // Application context, not from an Activity.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // On this path firstStart is false, because onStart only calls
                                // here after clearing it.
                                intent.putExtra("isFirst", firstStart)
                                application.startActivity(intent)
                        }
                    }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        if (firstStart) {
            firstStart = false
        } else {
            showSplashIfNeeded()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        stopTime =  System.currentTimeMillis()
    }
}
