/*
 * Handles the showQrCodeDialog bridge command by parsing the JSON argument with Gson into a map
 * and showing a non-cancelable QrCodeDialog with the message and QR image. The confirm button
 * reports back through the ResultListener only when a callbackName was given. The send button
 * builds an OrderInfo from the order fields and submits it with ApiRepository.getContextInfo on an
 * IO coroutine.
 */
package app.jsbridge

import android.content.Context
import android.text.TextUtils
import app.advert.ApiRepository
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import app.log.MainThread
import app.order.entity.OrderInfo
import app.widget.QrCodeDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 二维码展示弹窗
 */
class ShowQrCodeDialog : Command {
    override fun getName(): String =
            "showQrCodeDialog"
    override fun getCode(): Int =
            273

    override fun execute(context: Context?, s: String?, g: ResultListener?) {
        MainThread.post {
            showDialogFromJson(context, s, g)
        }
    }

    /**
     * @param context
     * @param json 弹窗参数, 包含以下字段
     *      message
     *      productType
     *      statusAppShow
     *      statusAppShowView
     *      orderNo
     *      qrCodePath
     *      type 为空时按 1 处理
     *      callbackName
     */
    private fun showDialogFromJson(context: Context?, json: String?,  g: ResultListener?) {
        // Gson reads JSON numbers in an untyped map as Double, which is why productType and type
        // are cast to Double and statusAppShow to Number.
        val map = GsonHolder.getInstance().fromJson(json, MutableMap::class.java)
        MainThread.post {

            val message: String? = map["message"] as String?
            val productType: Double? = map["productType"] as Double?
            val statusAppShow: Number? = map["statusAppShow"] as Number?
            val statusAppShowView: String? = map["statusAppShowView"] as String?
            val orderNo: String? = map["orderNo"] as String?
            val qrCodePath: String? = map["qrCodePath"] as String?
            val type: Double = if (map["type"] == null) 1.0 else map["type"] as Double
            val callbackName = map["callbackName"] as String?

            QrCodeDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("确定") { dialog, which ->
                    if(!TextUtils.isEmpty(callbackName)) {
                        val data = HashMap<String, Any?>()
                        data["callbackname"] = callbackName
                        g!!.onResult(0, this.name, data)
                    }
                    dialog.dismiss()

                }.setPositiveButton("发送至微信") { dialog, _ ->
                    OrderInfo().apply {
                        // A productType of 2.0 maps to origin 2; any other value, null included,
                        // maps to origin 1.
                        origin = if(productType == 2.0) 2 else 1
                        setType(type.toInt())
                        try {
                            status = statusAppShow?.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        statusName = statusAppShowView
                        setOrderNo(orderNo)
                    }.also {
                        // The request runs in GlobalScope on the IO dispatcher, so it is not tied
                        // to the dialog's lifetime, and its result is not used here.
                        GlobalScope.launch(Dispatchers.IO) {
                            ApiRepository().getContextInfo(3, GsonHolder.getInstance().toJson(it))
                        }
                    }
                    // When a callbackName exists, the dialog stays open after sending; otherwise
                    // it closes.
                    if (TextUtils.isEmpty(callbackName)) {
                        dialog.dismiss()
                    }
                }.setCancelable(false)
                    .setImageUrl(qrCodePath)
                    .create().show()
        }
    }
}
