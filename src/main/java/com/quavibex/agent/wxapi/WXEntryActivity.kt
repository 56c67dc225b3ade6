/*
 * Receives WeChat OpenSDK callbacks. WeChat launches this activity, and IWXAPI.handleIntent reads
 * the intent and calls onReq or onResp on this activity; each of those finishes the activity once
 * it has run. onReq passes the messageExt of a show-message request to
 * MainServiceImpWarp.openMain. onResp turns the error code into toast text and saves only
 * successful responses to WxShareResultStore. A small cache of found views is kept apart from this
 * flow.
 */
package com.quavibex.agent.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.log.Logger
import app.log.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quavibex.user.zcommon.service.main.warp.MainServiceImpWarp
import wxshare.WxShareResultStore

/**
 * 微信分享回调
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        wxApi?.apply {
            // An exception from handleIntent is printed and swallowed; then neither callback runs,
            // so nothing on this path finishes the activity.
            try {
                handleIntent(this@WXEntryActivity.intent, this@WXEntryActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

 
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent when an existing instance is reused.
        setIntent(intent)
        wxApi?.apply {
            handleIntent(intent, this@WXEntryActivity)
        }
    }


    /**
     * 微信 从微信分享、激活、客户关系等 或 微信客户端回到第三方 获取 第三方 请求回调入口
     */
    override fun onReq(req: BaseReq?) {
        // Both the command type and the Req instance check must pass; any other request skips
        // straight to finish.
        req?.takeIf {
            it.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX &&
                    req is ShowMessageFromWX.Req
        }?.apply {
            val messageExt = (this@apply as ShowMessageFromWX.Req).message.messageExt
            Logger.d("接收到的消息是：${messageExt}")
            MainServiceImpWarp.openMain(messageExt)
        }
        finish()
    }

    /**
     * 微信 从第三方j请求 回微信客户端 回调入口
     */
    override fun onResp(resp: BaseResp?) {
        Logger.d("接收到的消息是：${resp?.transaction}")
        // A null resp gives a null errCode, which falls to the else text "发送返回".
        val result: String = when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> "发送成功"
            BaseResp.ErrCode.ERR_USER_CANCEL -> "发送取消"
            BaseResp.ErrCode.ERR_AUTH_DENIED -> "发送被拒绝"
            BaseResp.ErrCode.ERR_UNSUPPORT -> "不支持错误"
            else -> "发送返回"
        }

        // Only ERR_OK is stored; cancel, denial and other codes only show the toast.
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK) {
            WxShareResultStore.saveResponse(resp)
        }

        ToastUtils.showShort(result)
        finish()
    }


    //////////////////// findViewById 缓存 ///////////////////////////////

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * getOrPut stores a found view; when findViewById returns null, the return null leaves the
     * lambda without storing anything, so a later call looks again. Entries stay until
     * clearViewCache is called.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }


    }
}
