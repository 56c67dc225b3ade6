/*
 * Answers the "pushUserInfo" bridge command by reading the current login token and returning it,
 * serialized to a JSON string under "tokenInfo" and tagged with the callback name "setBaseInfo",
 * through the result listener with status 0.
 */
package app.jsbridge;

import android.content.Context;

import com.quavibex.user.zcommon.service.login.model.TokenModel;
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp;

import java.util.HashMap;
import java.util.Map;

import app.bridge2.Command;
import app.bridge2.ResultListener;
import app.log.GsonHolder;

public class PushUserInfoHandler implements Command {
    @Override
    public String getName() {
        return "pushUserInfo";
    }

    @Override
    public void execute(Context context, String message, ResultListener callback) {
        Map<String, Object> result = new HashMap<>();
        result.put("callbackname", "setBaseInfo");
        TokenModel tokenModel = LoginServiceImplWarp.INSTANCE.getToken();
        result.put("tokenInfo", GsonHolder.getGson().toJson(tokenModel));
        // The reply carries this command's own name, so it goes back under "pushUserInfo".
        callback.onResult(0, getName(), result);
    }

    @Override
    public int getCode() {
        return 273;
    }
}
