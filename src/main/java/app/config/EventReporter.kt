package app.config

import app.log.AppContextHolder
import com.umeng.analytics.MobclickAgent
import com.umeng.umverify.model.UMTokenRet

/**
 * Sends the app's custom analytics events to Umeng. Each event carries the given values as
 * attributes; attributes without a value are left out.
 */
object EventReporter {

    /** Outcome of a token refresh: type (who refreshed), refreshSucceed, tokens, errorCode. */
    fun reportRefreshToken(data: Map<String, Any?>) {
        send("refresh_token", data)
    }

    /** Result of fetching the phone number for one-tap login. */
    fun reportEasyLoginInitResult(ret: UMTokenRet) {
        send("easy_login_init", mapOf("code" to ret.code))
    }

    /** The one-tap login environment check failed; [reason] is the SDK's message. */
    fun reportEasyLoginInitFail(reason: String?) {
        send("easy_login_init_fail", mapOf("reason" to reason))
    }

    /** A permission request was refused: [callback] names where, [permission] what for. */
    fun reportPermissionRefused(callback: String, permission: String) {
        send("permission_refused", mapOf("callback" to callback, "permission" to permission))
    }

    /** An event sent from Flutter: [type] is the event id, [id] is added to its attributes. */
    fun report(type: String?, params: Map<String, Any?>, id: Int) {
        if (type == null) return
        // A null type sends nothing. An "id" key already in params is replaced by the given id,
        // since the right-hand pair wins in a map plus.
        send(type, params + ("id" to id))
    }

    private fun send(eventId: String, attributes: Map<String, Any?>) {
        val values = HashMap<String, Any>()
        // Null values are dropped rather than sent. An event whose values are all null still goes
        // out, with no attributes.
        for ((key, value) in attributes) {
            if (value != null) values[key] = value
        }
        MobclickAgent.onEventObject(AppContextHolder.getAppContext(), eventId, values)
    }
}
