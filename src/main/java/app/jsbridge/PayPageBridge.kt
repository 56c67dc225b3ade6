/*
 * Opens the native payment screen from the page, passing the url argument as the path extra when
 * present; the listener is never called.
 */
package app.jsbridge

import android.content.Context
import android.content.Intent
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import com.quavibex.user.zcommon.ui.PayInsuranceWebActivity

/**
 * 通过Web端API打开原生支付页 showPayPage
 */
class PayPageBridge : Command {
    override fun getCode(): Int {
        return 273
    }

    override fun getName(): String {
        return "showPayPage"
    }

    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        // The arguments are parsed into a raw map. An absent url leaves the extra unset, and the
        // activity still starts.
        val params: Map<*, *> =
            GsonHolder.getInstance().fromJson<Map<*, *>>(json, MutableMap::class.java)
        val intent = Intent(context, PayInsuranceWebActivity::class.java)
        val url = params["url"] as String?
        if (url != null) {
            intent.putExtra("path", url)
        }
        context?.startActivity(intent)
    }
}
