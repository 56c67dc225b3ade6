/*
 * Opens the native PDF viewer from the page, mapping cpicPdfUrl to the pdfUrl extra and
 * insuredUserName to the userName extra; the listener is never called.
 */
package app.jsbridge

import android.content.Context
import android.content.Intent
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import com.quavibex.user.zcommon.ui.PdfPerviewActivity

/**
 * 用于从Web端API打开原生PDF查看页 watchCpicPdf
 */
class WatchPdfBridge : Command {
    override fun getCode(): Int {
        return 273
    }

    override fun getName(): String {
        return "watchCpicPdf"
    }

    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        val params: Map<*, *> =
            GsonHolder.getInstance().fromJson<Map<*, *>>(json, MutableMap::class.java)
        val intent = Intent(context, PdfPerviewActivity::class.java)
        // Each extra is set only when its argument is present, and the viewer starts without it
        // otherwise. A value that is not a string throws ClassCastException at this cast.
        val pdfUrl = params["cpicPdfUrl"] as String?
        if (pdfUrl != null) {
            intent.putExtra("pdfUrl", pdfUrl)
        }
        val userName = params["insuredUserName"] as String?
        if (userName != null) {
            intent.putExtra("userName", userName)
        }
        context?.startActivity(intent)
    }
}
