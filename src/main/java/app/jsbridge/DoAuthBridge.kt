/*
 * Handles the page's doAuth call by opening the login flow with a numeric type from the JSON
 * arguments, and answers the page through the listener from inside the login callback.
 */
package app.jsbridge

import android.content.Context
import android.text.TextUtils
import router.LoginRouter
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import com.google.gson.reflect.TypeToken
import com.huawei.hms.common.ApiException

/**
 * doAuth
 */
class DoAuthBridge : Command {
    override fun getCode(): Int {
        return 273
    }

    override fun getName(): String {
        return "doAuth"
    }

    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        val params = GsonHolder.getInstance()
                .fromJson<MutableMap<String, Any?>>(json, ParamsTypeToken().type)
        // Gson parses numbers into an untyped map as Double, so a type of 2 arrives as 2.0 and
        // toInt below gives 2.
        val type = params["type"] as Double
        val backParams: HashMap<String, Any?> = HashMap()
        // Every argument except type is copied so the page gets its own fields back in the
        // callback payload.
        for (key in params.keys) {
            if (!TextUtils.equals("type", key)) {
                backParams[key] = params[key]
            }
        }
        if (context != null) {
            LoginRouter.navigateToLogin(context, type.toInt()) {
                if (it.error is ApiException) {
                    backParams["callbackname"] = "authSucceedCallback"
                    listener!!.onResult(0, name, backParams)
                }
            }
        }
    }

    private class ParamsTypeToken : TypeToken<HashMap<String, Any>>()
}
