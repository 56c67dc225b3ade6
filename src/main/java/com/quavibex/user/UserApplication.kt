/*
 * Application entry point that starts the app's SDKs and the Flutter engine hooks, owns one
 * process-wide ViewModelStore, relays network changes to Flutter and reacts to a
 * login-on-another-device broadcast. onCreate runs each setup step once, in a fixed order, and the
 * steps gated by AuditPrefs.isCompliance() are decided only at that moment, because they are
 * called from nowhere else. Activity lifecycle callbacks keep currentActivity and the observer's
 * lastActivityName current. exitLoginReceiver uses currentActivity to show a non-cancellable
 * dialog that restarts MainActivity; the receiver is registered in registerActivityCallbacks and
 * unregistered in onTerminate.
 */
package com.quavibex.user

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.idlefish.flutterboost.FlutterBoost
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.kunminx.architecture.ui.page.ActivityStackManager
import com.quavibex.user.ad.ProcessLifecycleObserver
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config
import app.agent.AuditPrefs
import app.bridge2.CommandRegistry
import app.callback.SyncCallback
import app.widget.CustomDialog
import app.jsbridge.PushUserInfoHandler
import app.jsbridge.RefreshTokenHandler
import app.jsbridge.UserInvalidHandler
import app.jsbridge.ShowBaseDialogHandler
import app.jsbridge.JumpToLoginBridge
import app.jsbridge.BackToPrePageHandler
import app.jsbridge.TakeTelephoneHandler
import app.jsbridge.UploadBatchFileBridge
import app.jsbridge.ScanImgHandler
import app.jsbridge.OcrFileBridge
import app.jsbridge.ShareFunHandler
import app.jsbridge.ShowQrCodeDialog
import app.jsbridge.ShareQrCodeHandler
import app.jsbridge.SaveToPhotoHandler
import app.jsbridge.ShareToWeixinHandler
import app.jsbridge.ToastHandler
import app.jsbridge.JumpToRecognizeHandler
import app.jsbridge.PreviewVideoBridge
import app.jsbridge.ShareNewsHandler
import app.jsbridge.DownloadCpicHandler
import app.jsbridge.WatchPdfBridge
import app.jsbridge.ShowServiceCode
import app.jsbridge.ShowVideoNoProgress
import app.jsbridge.DoAuthBridge
import app.jsbridge.PayPageBridge
import app.jsbridge.BaseInfoBridge
import app.media.picker.ImagePickerHelper
import app.network.NetworkStateObserver
import app.sdkinit.SdkInitializer
import app.update.UpdateDialogHelper
import app.updateconfig.UpdateDialogConfig
import webview.X5Initializer
import flutter.channel.FlutterChannels
import flutter.channel.FlutterRouter
import flutter.mapview.MapPlatformView
import flutter.mapview.MapPlatformViewFactory
import app.log.AppContextHolder
import app.log.GsonHolder
import app.log.Logger
import app.log.MainThread
import io.flutter.app.FlutterApplication
import io.flutter.embedding.engine.FlutterEngine

/**
 * @ClassName UserApplication
 * @Description 用户端application
 */
class UserApplication : FlutterApplication(), ViewModelStoreOwner {
    /**
     * Assigned in onCreate after initFlutterBoost and initCoreServices; reading viewModelStore
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    /**
     * Built on first access, which is the addObserver call in onCreate, and configured with
     * StartPageActivity excluded and a 60 second interval. The activity callbacks below keep its
     * lastActivityName current.
     */
    private val lifecycleObserver by lazy { ProcessLifecycleObserver(this).apply {
        excludedActivities = arrayOf("StartPageActivity")
        intervalSeconds = 60
    } }
    /**
     * Updated in onActivityStarted to the most recently started activity. exitLoginReceiver shows
     * its dialog on this activity and shows nothing while it is null.
     */
    private var currentActivity: Activity? = null


    override fun attachBaseContext(base: Context?) {
        UpdateDialogHelper.init(UpdateDialogConfig())
        super.attachBaseContext(base)
        // MultiDex.install runs after super.attachBaseContext because it reads the application
        // info through the attached base context.
        MultiDex.install(this)
    }


    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        // The context holder and MMKV come first, so every later step in onCreate runs with them
        // already set up.
        AppContextHolder.setAppContext(this)
        MMKV.initialize(this)
        // FlutterBoost and the Flutter channels are set up here; registrations that need the
        // engine wait for the engine-ready callback.
        initFlutterBoost()

        initCoreServices()
        mAppViewModelStore = ViewModelStore()
        // Adding the observer to ProcessLifecycleOwner creates lifecycleObserver and lets it
        // receive the whole app's foreground and background transitions.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        observeNetworkState()
        initUmeng()
        initPrivacyDependentSdk()
        // Besides the lifecycle callbacks, this step also registers exitLoginReceiver.
        registerActivityCallbacks()
        ImagePickerHelper.getInstance().configure()
        startOptionalSdk()
        initComponent()
        checkOptionalSdk()
    }

    /**
     * FlutterBoost: 预初始化，设置 FlutterEngine 创建回调
     */
    private fun initFlutterBoost() {
        // The lambda hands each FlutterEngine that FlutterBoost reports as created to
        // onFlutterEngineReady.
        FlutterBoost.instance().setup(this, FlutterRouter()){ engine -> onFlutterEngineReady(engine) }
        FlutterChannels.registerChannels(this)
    }

    /**
     * FlutterEngine 准备就绪时的回调
     *
     * @param engine 当前 FlutterEngine 实例
     */
    private fun onFlutterEngineReady(engine: FlutterEngine) {
        val plugins = engine.plugins
        // Registers the map platform view under MapPlatformView.CHANNEL_NAME so Flutter can embed
        // it by that view type; the factory reaches Dart through the engine's dartExecutor.
        engine.platformViewsController.registry
            .registerViewFactory(MapPlatformView.CHANNEL_NAME, MapPlatformViewFactory(engine.dartExecutor))
    }

    /**
     * 获取当前进程名。
     */
    private fun getProcessName(context: Context): String? {
        // Scans the running processes for the one whose pid matches this process. Returns null
        // when the list is null or when no entry matches.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = manager.runningAppProcesses ?: return null
        for (process in processes) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName
            }
        }
        return null
    }

    /**
     * 在合规同意后初始化必需 SDK
     */
    private fun initPrivacyDependentSdk() {
        // Crash reporting starts only if compliance is already recorded when onCreate runs.
        if (AuditPrefs.isCompliance()) {
            SdkInitializer.initCrashReport(this)
        }
    }

    /**
     * 注册事件命令
     */
    private fun registerEventHandlers() {
        // Each handler is registered once per process, because this runs only from
        // initCoreServices during onCreate.
        CommandRegistry.getInstance().register(PushUserInfoHandler())
        CommandRegistry.getInstance().register(RefreshTokenHandler())
        CommandRegistry.getInstance().register(UserInvalidHandler())
        CommandRegistry.getInstance().register(ShowBaseDialogHandler())
        CommandRegistry.getInstance().register(JumpToLoginBridge())
        CommandRegistry.getInstance().register(BackToPrePageHandler())
        CommandRegistry.getInstance().register(TakeTelephoneHandler())
        CommandRegistry.getInstance().register(UploadBatchFileBridge())
        CommandRegistry.getInstance().register(ScanImgHandler())
        CommandRegistry.getInstance().register(OcrFileBridge())
        CommandRegistry.getInstance().register(ShareFunHandler())
        CommandRegistry.getInstance().register(ShowQrCodeDialog())
        CommandRegistry.getInstance().register(ShareQrCodeHandler())
        CommandRegistry.getInstance().register(SaveToPhotoHandler())
        CommandRegistry.getInstance().register(ShareToWeixinHandler())
        CommandRegistry.getInstance().register(ToastHandler())
        CommandRegistry.getInstance().register(JumpToRecognizeHandler())
        CommandRegistry.getInstance().register(PreviewVideoBridge())
        CommandRegistry.getInstance().register(ShareNewsHandler())
        CommandRegistry.getInstance().register(DownloadCpicHandler())
        CommandRegistry.getInstance().register(WatchPdfBridge())
        CommandRegistry.getInstance().register(ShowServiceCode())
        CommandRegistry.getInstance().register(ShowVideoNoProgress())
        CommandRegistry.getInstance().register(DoAuthBridge())
        CommandRegistry.getInstance().register(PayPageBridge())
        CommandRegistry.getInstance().register(BaseInfoBridge())
    }

    private fun initComponent() {
        // Runs near the end of onCreate, after the compliance-gated SDK steps and before
        // checkOptionalSdk.
        Component.init(
                false,
                Config.with(this)
                        .optimizeInit(true)
                        .autoRegisterModule(true)
                        .build()
        )
    }

    /**
     * 启动可选 SDK
     */
    private fun startOptionalSdk() {
        if (AuditPrefs.isCompliance()) {
            // Push starts asynchronously, and only if compliance is recorded at this point.
            SdkInitializer.initPushAsync(this)
        }
    }

    /**
     * 初始化统计
     */
    private fun initUmeng() {

        // preInit runs whether or not compliance is recorded; the full start through
        // SdkInitializer.initUmeng happens only under compliance.
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APP_KEY",
            null
        )

        if (AuditPrefs.isCompliance()) {
            SdkInitializer.initUmeng(this)
        }
    }

    /**
     * 初始化核心服务
     */
    private fun initCoreServices() {
        if (AuditPrefs.isCompliance()) {
            // X5Initializer runs only under compliance, while the bridge handlers below are
            // registered in every case.
            X5Initializer.init(this)
        }
        registerEventHandlers()
    }

    /**
     * 监听网络变化，同步给 Flutter
     */
    private fun observeNetworkState() {
        // isConnected == true turns a null reading into false before it is passed on.
        NetworkStateObserver.observeConnection(ProcessLifecycleOwner.get()) { isConnected ->
            onNetworkStateChanged(isConnected == true)
        }
    }

    /**
     * 处理网络状态变化
     */
    private fun onNetworkStateChanged(isConnected: Boolean) {
        Logger.d3("网络状态", "收到网络状态变化$isConnected")
        // Builds a map with code "network" and a boolean data value, serialised with the shared
        // Gson, for example {"code":"network","data":false}. HashMap gives no guarantee about key
        // order.
        val map: MutableMap<String, Any?> = HashMap()
        map["code"] = "network"
        map["data"] = isConnected
        val data = GsonHolder.gson().toJson(map)
        // The callback only logs whatever Flutter returns.
        FlutterServiceImpWarp.sendFlutterMessage(data, object : SyncCallback {
            override fun onSync(data: Any?) {
                Logger.d("flutter同步网络状态信息$data")
            }
        })
    }

    private fun checkOptionalSdk() {
        AuditPrefs.isCompliance()
    }

    /**
     * 注册 Activity 生命周期回调
     */
    private fun registerActivityCallbacks() {
        // Activity 生命周期监听
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Both onActivityCreated and onActivityResumed set lastActivityName, so it holds
                // whichever of those two events came last.
                lifecycleObserver.lastActivityName = activity.localClassName
                Logger.d("UserApp:onActivityCreated->" + activity.javaClass)
            }

            override fun onActivityDestroyed(activity: Activity) {
                Logger.d("UserApp:onActivityDestroyed->" + activity.javaClass)
            }

            override fun onActivityPaused(activity: Activity) {
                Logger.d("UserApp:onActivityPaused->" + activity.javaClass)
            }

            override fun onActivityResumed(activity: Activity) {
                Logger.d("UserApp:onActivityResumed->" + activity.javaClass)
                lifecycleObserver.lastActivityName = activity.localClassName
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                Logger.d("UserApp:onActivitySaveInstanceState->" + activity.javaClass)
            }

            override fun onActivityStarted(activity: Activity) {
                Logger.d("UserApp:onActivityStarted->" + activity.javaClass)
                currentActivity = activity
            }

            override fun onActivityStopped(activity: Activity) {
                Logger.d("UserApp:onActivityStopped->" + activity.javaClass)
            }
        })

        // 注册其他设备登录广播接收器
        try {
            // exitLoginReceiver is a property initialised when the object is constructed, so it
            // already exists here even though it is declared further down.
            val filter = IntentFilter("com.quavibex.user.login.loginOnOtherDevice")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out;
                // older versions use the two-argument call.
                registerReceiver(exitLoginReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(exitLoginReceiver, filter)
            }
        } catch (e: Exception) {
            // If registration fails, the error is only printed and the other-device logout dialog
            // will never appear.
            e.printStackTrace()
        }
    }


    override fun onTerminate() {
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // registration failed above; the catch lets super.onTerminate still run.
            unregisterReceiver(exitLoginReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onTerminate()
    }


    //处理在别处登录一事件
    private val exitLoginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The activity is captured when the broadcast arrives and the dialog is posted to
        // MainThread; with no started activity recorded, the broadcast is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            currentActivity?.let {
                MainThread.post { showExitDialog(it) }
            }
        }

        private fun showExitDialog(activity: Activity) {
            try {
                // setCancelable(false) makes the user pick a button. Any exception while building
                // or showing the dialog is caught and printed.
                val dialog = CustomDialog.Builder(activity)
                    .setMessage("用户信息已过期，重新登录吧～")
                    .setNegativeButton(
            "不用了"
                    ) { d, _ ->

                        d.dismiss()
                        // Both buttons restart into MainActivity; only the positive button also
                        // opens login, after the restart has been started.
                        restartMain()
                    }
                    .setPositiveButton(
                        "去登录",
                        DialogInterface.OnClickListener { d, _ ->
                            d.dismiss()
                            restartMain()
                            LoginServiceImplWarp.login()
                        })
                    .setCancelable(false)
                    .create()
                dialog.show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun restartMain() {
            // All tracked activities are finished first. MainActivity then starts with
            // FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from the
            // Application context instead of an Activity.
            ActivityStackManager.finishAllActivities()
            val i = Intent(
               this@UserApplication,
            MainActivity::class.java
            )
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }

    }


}
