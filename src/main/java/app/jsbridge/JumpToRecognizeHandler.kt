/*
 * Handles jumpToRecognize by calling SettingServiceImpWarp.openRecognize on the main thread; param
 * and callback are unused.
 */
package app.jsbridge

import android.content.Context
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.MainThread
import com.quavibex.user.zcommon.service.setting.warp.SettingServiceImpWarp

class JumpToRecognizeHandler : Command {
    override fun getName(): String = "jumpToRecognize"
    override fun getCode(): Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        // The post makes the call run on the main thread whatever thread execute was invoked from.
        MainThread.runOnMain {
            openRecognize()
        }
    }

    private fun openRecognize() {
        SettingServiceImpWarp.openRecognize()
    }
}
