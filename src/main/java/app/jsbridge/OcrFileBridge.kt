/*
 * Runs OCR for the web page in three stages. execute moves to the main thread and shows a
 * take-photo or album popup. The chosen option starts WebOcrActivity with the JSON arguments as
 * extras. That activity replies through a Messenger wrapping OcrResultHandler, which turns the
 * parcelable result into a callback map for the listener. The picker field holds the most recent
 * popup, so each call replaces it.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.view.Gravity
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.MainThread
import app.widget.TakePicPopup
import com.quavibex.user.zcommon.ui.WebOcrActivity
import com.quavibex.user.zcommon.ui.vm.OcrResult
import org.json.JSONObject

/**
 * 识别文件 ocrFile
 */
class OcrFileBridge : Command {

    private var picker: TakePicPopup? = null

    override fun getCode(): Int {
        return 273
    }

    override fun getName(): String {
        return "ocrFile"
    }

    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        // The popup is a view, so it is created and shown on the main thread whatever thread the
        // bridge call arrives on.
        MainThread.post { showSourceChooser(context, json, listener) }
    }

    private fun showSourceChooser(context: Context?, json: String?, listener: ResultListener?) {
        picker = TakePicPopup(context)
        picker?.setListener(object : TakePicPopup.TakePicListener {
            override fun onTakePicChosen(position: Int) {
                startOcrActivity(context, "take", json, listener)
            }

            override fun onAlbumChosen(position: Int) {
                startOcrActivity(context, "album", json, listener)
            }
        })
        // Needs an Activity context, because the popup is anchored to the activity window's decor
        // view.
        picker?.show((context as Activity).window.decorView, Gravity.NO_GRAVITY)
    }

    private fun startOcrActivity(
        context: Context?, source: String?, json: String?, listener: ResultListener?
    ) {
        // The JSON is parsed only after the user picks a source. type, insurerCode and ossType are
        // all required, and getString throws JSONException if any is absent.
        val obj = JSONObject(json)
        val type = obj.getString("type")
        val insurerCode: String = obj.getString("insurerCode")    //保险公司code
        val ossType = obj.getString("ossType")

        // The handler is built on the main thread that runs the popup callback, so replies sent
        // through this Messenger from the OCR screen are handled there.
        val msg = Messenger(OcrResultHandler(type, listener, this))
        val intent = Intent(context, WebOcrActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("msg", msg)
        intent.putExtra("ocr_type", type)
        intent.putExtra("oss_type", ossType)
        intent.putExtra("oss_type", ossType)
        intent.putExtra("upload_option", source)
        intent.putExtra("insurer_code", insurerCode)
        context!!.startActivity(intent)
    }


    private class OcrResultHandler(
        private val type: String,
        private val listener: ResultListener?,
        private val bridge: OcrFileBridge
    ) : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bundle = msg.data
            val result = bundle?.getParcelable<OcrResult>("data")

            val params: MutableMap<String, Any?> = HashMap()
            // The callback name follows the type string: "3" gives ocrCompanyCallBack, "1" gives
            // ocrPersonalCallBack, and any other value, including "6", gives doOcrCallBack.
            when {
                TextUtils.equals(type, "3") -> {
                    params["callbackname"] = "ocrCompanyCallBack"
                }
                TextUtils.equals(type, "1") -> {
                    params["callbackname"] = "ocrPersonalCallBack"
                }
                else -> {
                    params["callbackname"] = "doOcrCallBack"
                }
            }
            // With no result only callbackname is sent. With a result but no recognised data,
            // cardFile is set and ocrFlag is null.
            if (result != null) {
                params["cardFile"] = result.path
                params["ocrFlag"] = result.vo?.data?.ocrFlag
                if (result.vo?.data != null) {
                    params["name"] = result.vo?.data?.realName
                    params["cardNo"] = result.vo?.data?.idCardNo
                    params["address"] = result.vo?.data?.address
                    // Type "6" adds the machine fields on top of name, cardNo and address; every
                    // other type stops at those three.
                    if (TextUtils.equals(type, "6")) {
                        params["machineName"] = result.vo?.data?.machineName
                        params["machineFactory"] = result.vo?.data?.machineFactory
                        params["machineType"] = result.vo?.data?.machineType
                        params["machineCard"] = result.vo?.data?.machineCard
                        params["machineEngine"] = result.vo?.data?.machineEngine
                        params["machineBuyTime"] = result.vo?.data?.machineBuyTime
                    }
                }
            }
            listener!!.onResult(0, bridge.name, params)
        }
    }
}
