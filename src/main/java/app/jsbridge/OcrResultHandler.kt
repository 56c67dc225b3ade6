/*
 * Receives the OCR activity's reply through a Messenger and turns it into a map for the bridge
 * ResultListener. The callback name comes from the request type: "3" gives ocrCompanyCallBack, "1"
 * gives ocrPersonalCallBack, and anything else, null included, gives doOcrCallBack.
 */
package app.jsbridge

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.bridge2.ResultListener
import com.quavibex.user.zcommon.ui.vm.OcrResult
import java.util.HashMap

class OcrResultHandler constructor(
    private val type: String?,
    private val listener: ResultListener?,
    private val owner: OcrBrandQrcode
) :
    Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val result = msg.data?.getParcelable<OcrResult>("data")
        val data = HashMap<String, Any?>()
        if(TextUtils.equals(type, "3")) {
            data["callbackname"] = "ocrCompanyCallBack"
        } else if(TextUtils.equals(type, "1")) {
            data["callbackname"] = "ocrPersonalCallBack"
        } else {
            data["callbackname"] = "doOcrCallBack"
        }
        // With no parcelable under "data", only the callback name is sent; name, cardNo and
        // address are added only when vo.data is present.
        result?.apply {
            data["cardFile"] = result.path;
            if (result.vo?.data != null) {
                data["name"] = result.vo?.data?.realName
                data["cardNo"] = result.vo?.data?.idCardNo
                data["address"] = result.vo?.data?.address
            }
        }
        listener!!.onResult(0, owner.name, data)
    }

}
