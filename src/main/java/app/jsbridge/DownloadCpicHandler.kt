/*
 * Handles downloadCpicAidl by reading an insured user name and a PDF URL from a JSON map and
 * opening a dialog that sends that PDF by email. If either value is missing, a toast is posted to
 * the main thread and no dialog opens.
 */
package app.jsbridge

import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import app.log.MainThread
import app.log.ToastUtils
import com.quavibex.user.zcommon.pop.SendEmailDialog

class DownloadCpicHandler : Command {
    override fun getName(): String = "downloadCpicAidl"
    override fun getCode(): Int = 273

    override fun execute(context: Context?,param: String?, callback: ResultListener?) {
        val parseObject: MutableMap<String, Any> = GsonHolder.gson().fromJson(param, MutableMap::class.java) as MutableMap<String, Any>
        // TextUtils.isEmpty treats a missing key and an empty string the same way, so both keys
        // must hold non-empty strings.
        if (TextUtils.isEmpty(parseObject["insuredUserName"] as CharSequence?) || TextUtils.isEmpty(parseObject["cpicPdfUrl"] as CharSequence?)) {
            MainThread.runOnMain { logParamError() }
            return
        }
        // The popup ignores outside touches, closes on Back and is destroyed on dismiss;
        // SendSuccessAction is handed to the dialog as its success action.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(
                SendEmailDialog(
                    context!!,
                    parseObject["cpicPdfUrl"]!! as String,
                    parseObject["insuredUserName"]!! as String,
                    "保单将发送至指定邮箱",
                    SendSuccessAction
                )
            )
            .show()
    }

    private fun logParamError() {
        ToastUtils.showLong("参数错误")
    }
}
