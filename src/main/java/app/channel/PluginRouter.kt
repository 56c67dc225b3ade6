/*
 * Dispatches each MethodChannel call by matching its method name against MethodNames. Most names
 * build a fresh handler object for each call and pass it both the call and the result, so replying
 * is left to that handler. Login and auth are handled inline: a wrapper service is called and
 * success(null) is sent once that call returns. Any other name gets notImplemented.
 */
package app.channel

import app.flutter.channel.CacheImageHandler
import app.flutter.channel.CloseContainerHandler
import app.flutter.channel.GetTokenHandler
import app.flutter.channel.GetUserHandler
import app.flutter.channel.LogoutOtherDeviceHandler
import app.flutter.channel.LoginRouteHandler
import app.flutter.channel.NativeDispatchHandler
import app.flutter.channel.NewsMarkHandler
import app.flutter.channel.OpenCouponListHandler
import app.flutter.channel.RefreshTokenHandler
import app.flutter.channel.ShareLinkHandler
import app.flutter.channel.ShareWithPopupHandler
import app.flutter.channel.SystemVersionHandler
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.service.setting.warp.SettingServiceImpWarp
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object PluginRouter {

    /**
     * Each branch must lead to one reply on result. Handler branches hand that duty over, so a
     * handler that never replies leaves the caller waiting.
     */
    fun handleMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        // Matching is plain string equality, so a name with different case or spacing falls
        // through to notImplemented.
        when (call.method) {
            MethodNames.METHOD_SHARE_NEWS_POPUP -> ShareWithPopupHandler().handle(call, result)
            // Sharing an image to a friend goes through CacheImageHandler rather than a share
            // handler.
            MethodNames.METHOD_SHARE_IMG_2_FRIEND -> CacheImageHandler().handle(call, result)
            MethodNames.METHOD_GET_PLATFORM_VERSION -> SystemVersionHandler().handle(call, result)
            MethodNames.METHOD_SET_TOKEN -> RefreshTokenHandler().handle(call, result)
            MethodNames.METHOD_GET_TOKEN -> GetTokenHandler().handle(call, result)
            MethodNames.METHOD_GET_USER -> GetUserHandler().handle(call, result)
            MethodNames.METHOD_DO_LOGIN -> {
                LoginServiceImplWarp.login()
                // This replies as soon as login() returns, so the caller learns only that the
                // request was made, not whether login succeeded.
                result.success(null)
            }
            MethodNames.METHOD_DO_AUTH -> {
                SettingServiceImpWarp.openRecognize()
                result.success(null)
            }
            MethodNames.METHOD_SHARE_POPUP -> ShareLinkHandler().handle(call, result)
            MethodNames.METHOD_LOGIN_OTHER_DEVICE -> LogoutOtherDeviceHandler().handle(
                call,
                result
            )

            // The subsidy jump is routed through LoginRouteHandler.
            MethodNames.METHOD_JUMP_TO_SUBSIDY -> LoginRouteHandler().handle(call, result)
            MethodNames.METHOD_NEWS_DETAILS -> NewsMarkHandler().handle(call, result)
            MethodNames.METHOD_JUMP_PAGE_WITH_LIMIT -> NativeDispatchHandler().handle(call, result)
            MethodNames.METHOD_CLOSE -> CloseContainerHandler().handle(call, result)
            MethodNames.METHOD_JUMP_2_COUPON_LIST -> OpenCouponListHandler().handle(call, result)
            else -> result.notImplemented()
        }
    }
}
