package flutter.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.log.AppContextHolder
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.quavibex.user.zcommon.flutter.FlutterActivityExt
import com.xiaojinzi.component.impl.Router

/**
 * FlutterBoost 路由代理：Flutter 打开原生页面走组件路由，打开 Flutter 页面启动 FlutterActivityExt
 * (the container whose confirm/cancel callback the login and auth interceptors use).
 */
class FlutterRouter : FlutterBoostDelegate {

    /**
     * The page name is a router address ("host/path", an optional "scheme://" is dropped); each
     * argument goes in as an Int when it is one, otherwise as its string form.
     */
    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        val hostAndPath = options.pageName().substringAfter("://")
        val navigator = Router.with(currentContext()).hostAndPath(hostAndPath)
        // A null argument value is put as a null string.
        options.arguments()?.forEach { (key, value) ->
            if (value is Int) navigator.putInt(key, value) else navigator.putString(key, value?.toString())
        }
        navigator.forward()
    }

    /**
     * Opens the Flutter page in a FlutterActivityExt on the shared engine; a request code is used
     * only when an activity is on top to receive the result.
     */
    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        val context = currentContext()
        // The engine is cached and shared, so closing this page must not destroy it.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterActivityExt::class.java)
            .destroyEngineWithActivity(false)
            .url(options.pageName())
            .urlParams(options.arguments())
            .uniqueId(options.uniqueId())
            .build(context)
        if (context is Activity) {
            // A request code of 0 or less starts the page without waiting for a result.
            if (options.requestCode() > 0) {
                context.startActivityForResult(intent, options.requestCode())
            } else {
                context.startActivity(intent)
            }
        } else {
            // A non-activity context has no task of its own, so Android requires NEW_TASK to start
            // an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to the application context when no activity is on top, which is the case where
     * NEW_TASK is added.
     */
    private fun currentContext(): Context =
        FlutterBoost.instance().currentActivity() ?: AppContextHolder.mContext
}
