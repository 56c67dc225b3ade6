/*
 * Turns an ActionParams into a concrete DialogAction by reading the integer msgType from the JSON
 * text in its thirdValue and choosing one action class per known code. Each chosen action is built
 * with the caller's Context and is then given the whole params object through withParams, so
 * fields other than msgType also travel on to the action.
 */
package message.dispatch

import android.content.Context
import android.text.TextUtils
import app.action.AccountDisableAction
import app.action.AppCompatDialogAction
import app.action.ActionParams
import app.action.AppPageJumpNeedConfirmAuthAction
import app.action.AppPageJumpNeedReqAction
import app.action.AppPageJumpNoTokenAction
import app.action.DialogAction
import app.action.ForceUpdateAction
import app.action.LoginOnOtherDeviceAction
import app.action.NewsPutAction
import app.action.PageJumpAction
import app.action.TelAction
import app.action.WebPageJumpAction
import org.json.JSONObject

/**
 * - 提供 `dispatch(Context, ActionParams)` 按 msgType 将参数实例化为对应的 `DialogAction`。
 */
object MessageDispatcher {

    /**
     * Returns null when params is null, when thirdValue is null or empty, when the JSON has no
     * msgType or a null one, or when msgType matches no branch. For example, a thirdValue of
     * {"msgType":6} yields null because codes 6 to 10 have no branch.
     */
    public fun dispatch(ctx: Context, params: ActionParams?): DialogAction? {
        if (params == null) {
            return null
        }
        var action: DialogAction? = null

        if (!TextUtils.isEmpty(params.thirdValue)) {
            // JSONObject throws JSONException when thirdValue is not valid JSON; nothing here
            // catches it, so the exception reaches the caller of dispatch.
            val jsonObject = JSONObject(params.thirdValue)
            if (jsonObject.isNull("msgType")) {
                return null
            }

            // getInt also accepts numeric text, so a msgType of "13" still selects
            // AppPageJumpNeedReqAction; a non-numeric value throws JSONException.
            val msgType = jsonObject.getInt("msgType")
            action = when (msgType) {
                1 -> {
                    LoginOnOtherDeviceAction(ctx).withParams(params)
                }
                2 -> {
                    AccountDisableAction(ctx).withParams(params)
                }
                3 -> {
                    TelAction(ctx).withParams(params)
                }
                4 -> {
                    ForceUpdateAction(ctx).withParams(params)
                }
                5 -> {
                    AppCompatDialogAction(ctx).withParams(params)
                }
                11 -> {
                    NewsPutAction(ctx).withParams(params)
                }
                12 -> {
                    AppPageJumpNoTokenAction(ctx).withParams(params)
                }
                13 -> {
                    AppPageJumpNeedReqAction(ctx).withParams(params)
                }
                14 -> {
                    AppPageJumpNeedConfirmAuthAction(ctx).withParams(params)
                }
                15 -> {
                    PageJumpAction(ctx).withParams(params)
                }
                16 -> {
                    WebPageJumpAction(ctx).withParams(params)
                }
                else -> null
            }
        }
        return action
    }
}
