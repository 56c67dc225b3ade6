/*
 * Handles shareQrCode2Wx by reading order fields from a JSON map into an OrderInfo, sending it as
 * JSON through ApiRepository.getContextInfo on an IO coroutine, and sharing the QR code image to
 * WeChat. The report and the image share are started independently, so neither waits for the
 * other. Unlike the other handlers here, getCode returns 274.
 */
package app.jsbridge

import android.content.Context
import android.graphics.Bitmap
import app.advert.ApiRepository
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.GsonHolder
import app.log.MainThread
import app.order.entity.OrderInfo
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wechatshare.WeChatShare

/**
 * 分享二维码到微信
 */
class ShareQrCodeHandler : Command {
    override fun getName(): String = "shareQrCode2Wx"
    override fun getCode(): Int = 274

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        val ret: MutableMap<String, Any> = GsonHolder.gson().fromJson(param, MutableMap::class.java) as MutableMap<String, Any>
        var qrCodePath = ret["qrCodePath"]
        val productType = ret["productType"]
        val status = ret["statusAppShow"]
        val statusName = ret["statusAppShowView"]
        val orderNo = ret["orderNo"]
        val type = ret["type"]

        val info = OrderInfo()
        // Gson turns JSON numbers into Double, so productType is read as a Number before
        // comparing with 2.
        info.origin = if (productType != null && (productType as? Number)?.toInt() == 2) {
            2
        } else {
            1
        }
        if (type != null) {
            // Gson turns JSON numbers into Double, so the value is read as a Number.
            info.type = (type as? Number)?.toInt()
        }
        // status, statusName and orderNo are copied only when they have the expected JSON type;
        // otherwise the OrderInfo field is left untouched.
        if (status != null && status is Number) {
            info.status = status.toInt()
        }
        if (statusName != null && statusName is String) {
            info.statusName = statusName
        }
        if (orderNo != null && orderNo is String) {
            info.orderNo = orderNo
        }

        GlobalScope.launch(Dispatchers.IO) {
            // The report is sent with 3 and the serialized OrderInfo, and its result is not read
            // here.
            ApiRepository().getContextInfo(3, GsonHolder.gson().toJson(info))
        }

        MainThread.runOnMain {
            shareQrCodeImage(context, qrCodePath)
        }
    }

    private fun shareQrCodeImage(context: Context?, qrCodePath: Any?) {
        Glide.with(context!!)
            .asBitmap()
            .load(qrCodePath)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Shares with scene 0 once Glide has decoded qrCodePath, which is passed to
                    // Glide as it came from the map.
                    WeChatShare(context).shareImage(0, resource)
                }
            })
    }
}
