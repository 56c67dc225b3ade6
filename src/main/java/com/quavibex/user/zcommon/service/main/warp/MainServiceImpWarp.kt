/*
 * Forwards main-screen actions such as bottom bar control, activity clearing and opening the main
 * or start screen to the MainService found once through ServiceManager. Every call does nothing
 * when no implementation was found, and getService exposes the possibly-null instance for other
 * calls.
 */
package com.quavibex.user.zcommon.service.main.warp

import android.content.Context
import com.xiaojinzi.component.impl.service.ServiceManager
import mainapi.MainService

object MainServiceImpWarp {
    private val service = ServiceManager.get(MainService::class.java)

    fun setBottomIndicator(context: Context, index: Int) {
        service?.changeBottomIndicator(context, index)
    }

    fun setBottomBarVisible(visible: Boolean) {
        service?.controlBottomBar(visible)
    }

    fun finishOtherActivities() {
        service?.finishOtherActivityExceptMain()
    }

    fun getService(): MainService? {
        return service
    }

    fun hideInitLoadProgress(context: Context) {
        service?.hideInitLoadProgress(context)
    }

    fun openMain(bundle: String?) {
        service?.openMainActivity(bundle)
    }

    fun openStart() {
        service?.openStartActivity()
    }
}
