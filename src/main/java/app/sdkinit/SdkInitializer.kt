/*
 * Sets up the app's third-party SDKs: analytics, the Flutter engine with its channels, push
 * messaging and crash reporting. Each init method is called on its own by the caller. Push setup
 * runs on a background thread and reports its registration result through the analytics SDK, so
 * that path depends on analytics being set up as well.
 */
package app.sdkinit

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.log.DeviceUtils
import flutter.channel.FlutterChannels
import flutter.channel.FlutterRouter
import io.flutter.embedding.engine.FlutterEngine
import java.util.HashMap

object SdkInitializer {
    fun initUmeng(
        context: Application,
    ) {
        UMConfigure.init(
            context, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    fun initFlutterBoost(application: Application) {
        // The lambda gets the started engine and only reads its plugin registry; channels are
        // registered once setup returns.
        FlutterBoost.instance().setup(
            application,
            FlutterRouter()
        ) { flutterEngine -> warmUpPlugins(flutterEngine) }
        FlutterChannels.registerChannels(application)
    }

    fun initPushAsync(context: Application) {
        // Starts a new thread on each call so push configuration and registration do not block the
        // caller.
        Thread(Runnable { initXgPush(context) }).start()
    }

    private fun initXgPush(context: Application) {
        XGPushConfig.enableAutoStart(context, false)
        XGPushConfig.enableDebug(context, !TextUtils.equals("release", "release"))
        XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID")
        XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY")
        XGPushConfig.setMiPushAppId(context, "YOUR_MI_PUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(context, "YOUR_MI_PUSH_APP_KEY")
        XGPushConfig.setMzPushAppId(context, "YOUR_MZ_PUSH_APP_ID")
        XGPushConfig.setMzPushAppKey(context, "YOUR_MZ_PUSH_APP_KEY")
        XGPushConfig.enableOtherPush(context, true)
        XGPushManager.createNotificationChannel(
            context, "message_channel", "消息通知", true,
            true, true, null
        )
        // Both outcomes are forwarded to analytics as a tpns_init event, the failure carrying its
        // code and message.
        XGPushManager.registerPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                "注册成功，设备token为：$data"
                sendInitEvent(context, "success")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                "注册失败，错误码：$errCode,错误信息：$msg"
                sendInitEvent(context, "failed", errCode, msg)
            }
        })
    }

    private fun sendInitEvent(
        application: Application,
        result: String,
        errCode: Int? = null,
        msg: String? = null,
    ) {
        // Optional fields are added only when non-null, so a success event holds just result,
        // while a failure with code 10 and message "x" holds result, errCode and msg.
        val data = HashMap<String, Any>()
        data["result"] = result
        errCode?.let { data["errCode"] = it }
        msg?.let { data["msg"] = it }
        MobclickAgent.onEventObject(application, "tpns_init", data)
    }

    fun initCrashReport(context: Context) {
        val userStrategy = CrashReport.UserStrategy(context)
        // Sets the report delay to 10000 ms, that is ten seconds.
        userStrategy.setAppReportDelay(10000L)
        CrashReport.setDeviceModel(context, DeviceUtils.getDeviceModel())
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy)
    }

    // Touches the engine's plugin registry once the engine has started.
    private fun warmUpPlugins(engine: FlutterEngine) {
        engine.plugins
    }
}
