/*
 * Turns a launching Intent into in-app navigation. handleIntent first gathers parameters into a
 * map. It reads a JSON "bundle" extra (its "code" plus every entry of its "params" object), or, if
 * there is none, the query parameters of an ACTION_VIEW data URI. handleIntentInternal then
 * matches map["code"] against PageCode codes and opens a routed activity, a Flutter page or the
 * news detail. Some routes go through login interceptors, and the gift center uses GiftCallback to
 * fall back when routing fails.
 */
package push.route

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.banner.BannerClickRouter
import app.log.Logger
import com.huawei.hms.common.ApiException
import com.kunminx.architecture.utils.Utils
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.service.main.warp.MainServiceImpWarp
import com.quavibex.user.zcommon.service.news.wrap.NewsServiceImpWarp
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter
import org.json.JSONException
import org.json.JSONObject

object PushRouter {
    fun handleIntent(context: Context, intent: Intent?) {
        intent ?: return
        val map = HashMap<String, Any?>()
        // The bundle extra takes precedence, and the intent data is consulted only when the bundle
        // is empty or absent.
        val jsonString = intent.getStringExtra("bundle")
        if (!TextUtils.isEmpty(jsonString)) {
            val jsonObj = try {
                JSONObject(jsonString!!)
            } catch (e: JSONException) {
                e.printStackTrace()
                // Malformed JSON ends handling without routing anywhere.
                return
            }
            // A bundle without both "code" and "name" aborts routing.
            if (!jsonObj.has("code") || !jsonObj.has("name")) return
            val code = jsonObj.getString("code")
            // "name" must be present, but it is only logged.
            val name = jsonObj.getString("name")
            Logger.d("微信拉起App：code：$code,name$name")
            map.clear()
            map["code"] = code
            //取出其他字段
            var params: JSONObject? = null
            // A missing or non-object "params" is caught, which leaves only "code" in the map.
            try {
                params = jsonObj.getJSONObject("params")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (null != params) {
                val keys = params.keys()
                if (null != keys) {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val o = params[key]
                        // Entries are copied after "code", so a "code" key inside params replaces
                        // the top-level one.
                        map[key] = o
                    }
                }
            }
        } else if (intent.data != null) {
            // Data URIs are routed only for ACTION_VIEW intents.
            if (!TextUtils.equals(intent.action, Intent.ACTION_VIEW)) {
                return
            }
            val uri = intent.data ?: return
            map.clear()
            uri.queryParameterNames.forEach {
                // Each parameter name maps to its first value in the query string.
                map[it] = uri.getQueryParameter(it)
            }
        }
        handleIntentInternal(context, map)
    }

    private fun handleIntentInternal(context: Context, intent: HashMap<String, Any?>) {
        // The code is compared with equals against the enum's strings, so a missing or unknown
        // code matches no branch and nothing opens.
        when (intent["code"]) {
            //主页面
            PageCode.INDEX.code -> {
            }
            //新闻详情
            PageCode.NEWS_DETAIL.code -> {
                // A missing key becomes the text "null", which toLongOrNull turns into null, so a
                // non-numeric putId yields a null newsId.
                val newsId = intent["putId"].toString().toLongOrNull()
                NewsServiceImpWarp.openNewsDetail(newsId)
            }
            //测亩
            PageCode.MEASURE_AREA.code -> {
                Router.with().hostAndPath("tools/CalcContainerActivity")
                    .interceptorNames("normal_login")
                    .forward()
            }
            //农机排行榜
            PageCode.MACHINE_RANK.code -> {
                val rankId = intent["rankId"].toString().toLongOrNull()
                val map = HashMap<String, String>()
                // rankId is passed only when it is a positive number; otherwise the rank list
                // opens with an empty map.
                rankId?.let { if (it > 0) map["rankId"] = "$rankId" }
                FlutterServiceImpWarp.openFlutterPage("flutter://rank/list", map)
            }
            PageCode.MACHINE_DETAIL.code -> {
                val machineId = intent["machineId"].toString().toLongOrNull()
                val map = HashMap<String, String>()
                machineId?.let { if (it > 0) map["machineId"] = "$machineId" }
                FlutterServiceImpWarp.openFlutterPage("flutter://machine/detail", map)
            }
            PageCode.OLD_MACHINE_DETAIL.code -> {
                val id = intent["id"].toString().toLongOrNull()
                // Without a numeric id, the bottom indicator is set to 3 on the top activity (or
                // the app) instead of opening a detail page.
                if (id == null) {
                    val context = Utils.getTopActivityOrApp()
                    MainServiceImpWarp.setBottomIndicator(context, 3)
                } else {
                    val params = HashMap<String, Any>()
                    params["id"] = id
                    params["type"] = 2
                    FlutterServiceImpWarp.openFlutterPage("flutter://secondhand_machine/detail", params)
                }
            }
            //领券中心
            PageCode.DRAW_COUPON_CENTER.code -> {
                Router.with().hostAndPath("draw/coupon/list/activity")
                    .interceptorNames("normal_login")
                    .forward()
            }
            //礼品中心
            PageCode.GIF_CENTER.code -> {
                // The gift center passes through flutter_login_interceptor, and GiftCallback
                // handles any routing error.
                Router.with().hostAndPath("base/empty_activity")
                    .interceptorNames("flutter_login_interceptor")
                    .forward(GiftCallback())
            }
            //活动中心
            PageCode.ACTION_DETAIL.code -> {
                val activeCode = intent["active_code"].toString().toIntOrNull()
                val activeId = intent["id"].toString().toIntOrNull()
                // Only the OIL_ACTIVE type opens a page, and other or unparseable active_code
                // values do nothing.
                if (activeCode == BannerClickRouter.ActiveType.OIL_ACTIVE.type) {
                    val navigator = Router.with().hostAndPath("active/ui/ActiveActivity")
                        .interceptorNames("normal_login")
                        .beforeAction {}

                    activeId?.let {
                        // activeId is attached only when the "id" parses as an Int.
                        navigator.putInt("activeId", it)
                    }
                    navigator.forward()
                }
            }
            // 系统通知
            PageCode.SYSTEM_DETAIL.code -> {
                // The message id is passed on as text without numeric parsing.
                val messageId = intent["id"].toString()
                val params = hashMapOf(
                    "messageId" to messageId
                )
                FlutterServiceImpWarp.openFlutterPage("flutter://messages/detail", params)
            }
        }
    }

    private fun handleViewIntent(context: Context, intent: Intent?) {
        intent ?: return
        if (!TextUtils.equals(intent.action, Intent.ACTION_VIEW)) {
            return
        }
        val uri = intent.data ?: return
        val code = uri.getQueryParameter("code")
        when (code) {
            PageCode.NEWS_DETAIL.code -> {
                val newsId = uri.getQueryParameter("putId")?.toLongOrNull() ?: return
                NewsServiceImpWarp.openNewsDetail(newsId)
            }
            PageCode.MACHINE_DETAIL.code -> {
                val params = HashMap<String, String>()
                uri.getQueryParameter("machineId")?.let {
                    params["machineId"] = it
                }
                FlutterServiceImpWarp.openFlutterPage("flutter://machine/detail", params)
            }
        }
    }

    /**
     * When a routing error's cause is a Huawei ApiException, the Flutter gift list opens with no
     * parameters; other errors get only the default handling.
     */
    private class GiftCallback : CallbackAdapter() {
        override fun onError(errorResult: RouterErrorResult) {
            super.onError(errorResult)
            if (errorResult.error is ApiException) {
                FlutterServiceImpWarp.openFlutterPage("flutter://gift/list", HashMap())
            }
        }
    }
}
