/*
 * Takes new access and refresh tokens that the page sends as JSON, then reports and logs the
 * replacement and writes both values into the stored login token. No reply is sent through the
 * callback. When no token is stored yet, the message is ignored.
 */
package app.jsbridge;

import android.content.Context;

import com.quavibex.user.zcommon.service.login.model.TokenModel;
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp;

import java.util.HashMap;
import java.util.Map;

import app.common.FileLogger;
import app.config.EventReporter;
import app.jsbridge2.BridgeMethodNames;
import app.bridge2.Command;
import app.bridge2.ResultListener;
import app.log.GsonHolder;

/**
 * 刷新Token
 * 返回参数
 * token
 * 例如：
 * {
 * "accessToken": "<access-token>",
 * "refreshToken": "<refresh-token>"
 * }
 */
public class RefreshTokenHandler implements Command {
    @Override
    public String getName() {
        return BridgeMethodNames.REFRESH_TOKEN_CALL_BACK;
    }

    @Override
    public int getCode() {
        return 273;
    }

    @Override
    public void execute(Context context, String message, ResultListener callback) {
        LoginServiceImplWarp instance = LoginServiceImplWarp.INSTANCE;
        TokenModel tokenModel = instance.getToken();
        // Without a stored token there is nothing to update, so the message is not parsed at all.
        if (tokenModel == null) {
            return;
        }
        // Both values are read by casting to String, so each key must hold a JSON string or be
        // absent.
        Map<String, Object> args = GsonHolder.getGson().fromJson(message, Map.class);
        String accessToken = (String) args.get("accessToken");
        String refreshToken = (String) args.get("refreshToken");

        Map<String, Object> data = new HashMap<>();
        data.put("type", 3);
        data.put("oldToken", tokenModel.getAccessToken());
        data.put("refreshSucceed", true);
        data.put("newToken", accessToken);
        // 日志中不写入token
        Map<String, Object> logData = new HashMap<>(data);
        logData.remove("oldToken");
        logData.remove("newToken");
        FileLogger.writeLog("refreshToken.txt", GsonHolder.getGson().toJson(logData));
        // Unlike the log file, the event report gets the full map, including the old and new
        // access tokens.
        EventReporter.INSTANCE.reportRefreshToken(data);

        // The model returned by getToken is changed in place and only persisted by saveToken, so
        // the old access token had to be read into data before this line.
        tokenModel.setAccessToken(accessToken);
        tokenModel.setRefreshToken(refreshToken);
        instance.saveToken(tokenModel);
    }
}
