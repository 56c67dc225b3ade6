/*
 * Holds the constant strings for WeChat sharing: app id, response action, result key.
 */
package wxshare

object WxShareConstants {

    const val APP_ID = "YOUR_WECHAT_APP_ID"

    const val ACTION_RESPONSE = "action_wx_share_response"

    const val RESULT_KEY = "result"
}
