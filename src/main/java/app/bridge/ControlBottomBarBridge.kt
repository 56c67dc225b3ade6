/*
 * Handles the controlBottomBar bridge command by showing or hiding the main bottom bar according
 * to its string parameter.
 */
package app.bridge

import android.content.Context
import app.bridge2.Command
import app.bridge2.ResultListener
import com.quavibex.user.zcommon.service.main.warp.MainServiceImpWarp

/**
 * @description 控制底部导航栏是否显示
 */
class ControlBottomBarBridge: Command {
    override fun getName(): String = "controlBottomBar"

    override fun getCode(): Int = 0x111

    override fun execute(
        context: Context?,
        params: String,
        resultCallback: ResultListener?
    ) {
        // Only "true", in any letter case, shows the bar; any other text hides it.
        val showBottomBar: Boolean = params.toBoolean()
        MainServiceImpWarp.setBottomBarVisible(showBottomBar)
    }
}
