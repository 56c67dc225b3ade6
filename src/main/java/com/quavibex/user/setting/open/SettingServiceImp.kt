/*
 * Routes users either to a recognition-success page or to real-name authentication, based on the
 * logged-in user's authStatus. A second entry point starts IDCardRecognizeActivity and expects a
 * result back.
 */
package com.quavibex.user.setting.open

import android.app.Activity
import android.content.Intent
import com.quavibex.user.setting.recognize.IDCardRecognizeActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.ServiceAnno
import com.xiaojinzi.component.impl.Router
import settingapi.SettingService

@ServiceAnno(SettingService::class)
class SettingServiceImp: SettingService {
    override fun gotoRecognize() {
        val user = LoginServiceImplWarp.getUser()
        val authStatus = user?.authStatus
        // If there is no logged-in user, authStatus is null and control falls to the realNameAuth
        // route. Only the values 2 and 3 open the success screen.
        if (authStatus == 2 || authStatus == 3) {
            Router.with().hostAndPath("setting/recognize/RecognizeSucceedActivity").forward()
        } else {
            Router.with().host("account").path("realNameAuth").forward()
        }
    }

    override fun gotoRecognizeForResult(activity: Activity) {
        // The caller's onActivityResult receives the outcome under request code 10001.
        activity.startActivityForResult(Intent(activity, IDCardRecognizeActivity::class.java),10001)
    }
}
