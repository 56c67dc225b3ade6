/*
 * Forwards the recognize-screen navigation, plain or for a result from an activity, to the
 * SettingService looked up once, doing nothing when absent.
 */
package com.quavibex.user.zcommon.service.setting.warp

import android.app.Activity
import com.xiaojinzi.component.impl.service.ServiceManager
import settingapi.SettingService

object SettingServiceImpWarp {
    private val service = ServiceManager.get(SettingService::class.java)


    fun getService(): SettingService?
    {
        return service
    }

    fun openRecognize(){
        service?.gotoRecognize()
    }

    fun openRecognizeForResult(activity: Activity){
        service?.gotoRecognizeForResult(activity)
    }
}
