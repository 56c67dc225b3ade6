/*
 * Handles the ocrBrandQrcode bridge command by showing a picture-source popup and, once the user
 * picks album or camera, launching WebOcrActivity with the request's type and ossType. A Messenger
 * wrapping an OcrResultHandler goes with the intent, so the activity can send its result back, and
 * the handler then forwards it to the caller's ResultListener.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Messenger
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.MainThread
import app.widget.TakePicPopup
import com.quavibex.user.zcommon.ui.WebOcrActivity
import org.json.JSONObject

/**
 * OCR品牌二维码
 */
class OcrBrandQrcode : Command {
    override fun getName(): String =
            "ocrBrandQrcode"
    override fun getCode(): Int =
            273
    private var picker: TakePicPopup? = null

    /**
     * Posts to the main thread because the popup is a view that must be created and shown there.
     */
    override fun execute(context: Context?, s: String?, g: ResultListener?) {
        MainThread.post {
            showPicker(context, s, g)
        }

    }

    private fun startOcrActivity(context: Context?, uploadOption: String, s: String?,  g: ResultListener?) {
        // s must be a JSON object string holding both type and ossType, since getString throws
        // when either key is absent.
        val json = JSONObject(s)
        val type = json.getString("type")
        val ossType: String? = json.getString("ossType")
        val msg = OcrResultHandler(type, g, this)
        val messenger = Messenger(msg)
        val intent = Intent(context, WebOcrActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("msg", messenger)
        intent.putExtra("ocr_type", type)
        intent.putExtra("oss_type", ossType)
        intent.putExtra("upload_option", uploadOption)
        context!!.startActivity(intent)
    }

    private fun showPicker(b: Context?, c: String?, d: ResultListener?) {
        picker = TakePicPopup(b)
        picker?.setListener(object : TakePicPopup.TakePicListener {
            override fun onAlbumChosen(p0: Int) {
                startOcrActivity(b, "album", c, d)
            }

            override fun onTakePicChosen(p0: Int) {
                startOcrActivity(b, "take", c, d)
            }

        })
        picker?.show(
            (b as Activity).window.decorView, 0
        )
    }
}
