package app.jsbridge

import android.content.Context
import android.text.TextUtils
import ab.b_2
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import app.log.MainThread
import app.log.ToastUtils
import com.quavibex.user.zcommon.pop.SendEmailDialog

class DownloadCpicHandler : Command {
    override val name: String = "downloadCpicAidl"
    override val code: Int = 273

    override fun execute(context: Context?,param: String?, callback: ResultListener?) {
        val parseObject: MutableMap<String, Any> = GsonHolder.gson().fromJson(param, MutableMap::class.java) as MutableMap<String, Any>
        // Both fields must be non-empty strings; a non-string value makes the cast throw before
        // the check.
        if (TextUtils.isEmpty(parseObject["insuredUserName"] as CharSequence?) || TextUtils.isEmpty(parseObject["cpicPdfUrl"] as CharSequence?)) {
            MainThread.runOnMain { logParamError() }
            return
        }
        // The context is force-unwrapped below, so a null context throws after validation has
        // passed.
        b_2.b_3(context)
            .c0(true)
            .R(false)
            .K(true)
            .t(
                SendEmailDialog(
                    context!!,
                    parseObject["cpicPdfUrl"]!! as String,
                    parseObject["insuredUserName"]!! as String,
                    "保单将发送至指定邮箱",
                    SendSuccessAction
                )
            )
            .Q()
    }

    private fun logParamError() {
        ToastUtils.showLong("参数错误")
    }
}
