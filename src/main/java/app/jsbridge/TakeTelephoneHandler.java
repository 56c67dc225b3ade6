/*
 * Passes the "telephone" value from the JSON message to the system dial helper for the
 * "takeTelephone" command. No result goes back through the callback.
 */
package app.jsbridge;

import android.content.Context;

import java.util.Map;

import app.bridge2.Command;
import app.bridge2.ResultListener;
import app.log.GsonHolder;
import app.log.SystemUtils;

public class TakeTelephoneHandler implements Command {

    @Override
    public String getName() {
        return "takeTelephone";
    }

    @Override
    public void execute(Context context, String message, ResultListener callback) {
        Map<String, String> data = GsonHolder.getGson().fromJson(message, Map.class);
        SystemUtils.dialPhone(context, data.get("telephone"));
    }

    @Override
    public int getCode() {
        return 273;
    }

}
