/*
 * Sends web pages, files, images and text to the WeChat client through one IWXAPI created for each
 * instance. Each share method first returns quietly if the client is missing. It then wraps its
 * content in a media message and puts that in a SendMessageToWX request with a transaction id and
 * a scene. Finally it hands the request to sendReq.
 */
package wechatshare

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.scale
import app.log.BitmapReader
import app.log.Logger
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

class WeChatShare(val context: Context) {

    /**
     * Created once, from the given context and a fixed app id, and reused by every share call
     * below.
     */
    private var wxApi: IWXAPI  = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

    fun shareWebpageWithTransaction(
        scene:Int,
        webpageUrl: String?,
        thumb: Bitmap,
        title: String?,
        description: String?,
        transaction:String?
    ) {
        if (!WeChatHelper.isWeChatInstalled(wxApi)) return
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // A thumbnail within 150x150 is encoded as it is. A larger one, e.g. 600x400, is scaled to
        // exactly 150x150 first, so its aspect ratio is not kept.
        if (thumb.width <= 150 && thumb.height <= 150) {
            msg.thumbData = BitmapReader.bitmapToByteArray(thumb, false)
        } else {
            thumb.scale(150, 150).let {
                msg.thumbData = BitmapReader.bitmapToByteArray(it, false)
            }
        }
        val req = SendMessageToWX.Req()
        // The caller supplies the transaction id here, whereas shareWebpage builds one with the
        // "webpage" prefix.
        req.transaction = transaction
        Logger.d("发送的消息是："+req.transaction)
        req.message = msg
        // Scene 0 selects a chat session, and any other value selects the timeline.
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        wxApi.sendReq(req)
    }

    fun shareFile(
        filePath: String?,
        title: String?
    ) {
        if (!WeChatHelper.isWeChatInstalled(wxApi)) return
        var uriData = filePath
        //微信分享文件适配，新版微信需要用FileProvider
        if (WeChatHelper.isTimelineSupported(wxApi) && WeChatHelper.isNougatOrLater()) {
            val file = File(filePath)
            uriData = WeChatHelper.getFileUri(context,file)
        }

        val fileObject = WXFileObject()
        fileObject.filePath = uriData

        val message = WXMediaMessage(fileObject)
        message.title = title

        val req = SendMessageToWX.Req()
        // A plain millisecond timestamp, without the type prefix that buildTransaction adds.
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        // Files always go to a chat session, since this method takes no scene.
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }


    fun shareImage(scene:Int, bitmap: Bitmap?) {
        if (!WeChatHelper.isWeChatInstalled(wxApi)) return
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // The image thumbnail is always scaled to 100x100, whatever the source size.
        bitmap!!.scale(100, 100).let { msg.thumbData = BitmapReader.bitmapToByteArray(it, false) }
        val req = SendMessageToWX.Req()
        req.transaction = WeChatHelper.buildTransaction("img")
        req.message = msg
        // Unlike the other methods, this one passes the scene through without mapping 0, so
        // callers must give the SDK scene constant.
        req.scene = scene
        wxApi.sendReq(req)
    }

    fun shareText(scene:Int, text:String) {
        if (!WeChatHelper.isWeChatInstalled(wxApi)) return
        val textObject = WXTextObject()
        textObject.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = text
        val req = SendMessageToWX.Req()
        req.transaction = WeChatHelper.buildTransaction("text")
        req.message = msg
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // The boolean result of sendReq is only logged, not returned.
        val ret = wxApi.sendReq(req)
        Logger.d3("text shared: $ret", "")
    }

    fun shareWebpage(
        scene:Int,
        webpageUrl: String?,
        thumb: Bitmap,
        title: String?,
        description: String?
    ) {
        if (!WeChatHelper.isWeChatInstalled(wxApi)) return
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        if (thumb.width <= 150 && thumb.height <= 150) {
            msg.thumbData = BitmapReader.bitmapToByteArray(thumb, false)
        } else {
            thumb.scale(150, 150).let {
                msg.thumbData = BitmapReader.bitmapToByteArray(it, false)
            }
        }
        val req = SendMessageToWX.Req()
        req.transaction = WeChatHelper.buildTransaction("webpage")
        Logger.d("发送的消息是："+req.transaction)
        req.message = msg
        // This uses the same mapping as shareWebpageWithTransaction: 0 selects a session and any
        // other value the timeline.
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        wxApi.sendReq(req)
    }

}
