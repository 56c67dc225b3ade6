/*
 * Answers the web page's base-info request synchronously, reporting status 0 with a fixed set of
 * values plus the current login info.
 */
package app.jsbridge

import android.content.Context
import app.login3.LoginInfoProvider
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import com.quavibex.user.zcommon.bean.LoginInfo4WebBean

/**
 * requestBaseInfo
 */
class BaseInfoBridge : Command {
    override fun getCode(): Int {
        return 273
    }

    override fun getName(): String {
        return "requestBaseInfo"
    }

    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        val resultData: MutableMap<String, Any?> = HashMap()
        val loginInfo: LoginInfo4WebBean? = LoginInfoProvider.loginInfo
        resultData["callbackname"] = "initIndexPage"
        // Login info is serialized to a JSON string, so the page gets userInfo as text rather than
        // a nested object; a null login info still goes through Gson instead of being skipped.
        resultData["userInfo"] = GsonHolder.getInstance().toJson(loginInfo)
        resultData["clientType"] = "8"
        resultData["statusBarHeight"] = "0"
        listener?.onResult(0, name, resultData)
    }
}
