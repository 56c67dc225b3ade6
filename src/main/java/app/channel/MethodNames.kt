/*
 * Holds the method names that callers send over a MethodChannel. PluginRouter matches each
 * incoming call.method against these strings, so a value here must equal the caller's string
 * exactly.
 */
package app.channel

/** MethodChannel 方法名常量 */
object MethodNames {
    // 基础方法
    const val METHOD_GET_PLATFORM_VERSION = "getPlatformVersion"
    const val METHOD_SET_TOKEN = "setToken"
    const val METHOD_GET_TOKEN = "getToken"
    const val METHOD_GET_USER = "getUser"
    const val METHOD_DO_LOGIN = "doLogin"
    const val METHOD_DO_AUTH = "doAuth"

    // 分享/原生功能
    const val METHOD_SHARE_POPUP = "sharePopup"
    const val METHOD_SHARE_NEWS_POPUP = "shareNewsPopup"
    const val METHOD_SHARE_IMG_2_FRIEND = "shareImg2Friend"
    const val METHOD_NEWS_DETAILS = "newsDetails"
    const val METHOD_JUMP_PAGE_WITH_LIMIT = "jumpPageWithLimit"
    const val METHOD_CLOSE = "close"
    /**
     * The string value, not the shorter constant name, is what gets matched.
     */
    const val METHOD_JUMP_2_COUPON_LIST = "jump2CouponListActivity"

    /**
     * PluginRouter sends this name to LogoutOtherDeviceHandler.
     */
    const val METHOD_LOGIN_OTHER_DEVICE = "loginOtherDevice"
    const val METHOD_JUMP_TO_SUBSIDY = "jumpToSubsidy"

}
