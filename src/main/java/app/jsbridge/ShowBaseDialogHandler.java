/*
 * Shows a one-button dialog described by a JSON message and fills in defaults for the title and
 * the button text. The button only closes the dialog, and nothing is reported back through the
 * callback.
 */
package app.jsbridge;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.Map;

import app.bridge2.Command;
import app.bridge2.ResultListener;
import app.log.GsonHolder;
import app.widget.CustomDialog;

/**
 * js自定义dialog的处理
 */
public class ShowBaseDialogHandler implements Command {

    @Override
    public String getName() {
        return "showBaseDialog";
    }

    @Override
    public void execute(Context context, String message, ResultListener callback) {
        Map<String, Object> data = GsonHolder.getGson().fromJson(message, Map.class);

        // A missing or empty title falls back to "提示" and an empty button label falls back to
        // "确定", while the message text is used as given.
        String title = TextUtils.isEmpty((String) data.get("title")) ? "提示" : (String) data.get("title");
        String msg = (String) data.get("message");
        String btnTxt = TextUtils.isEmpty((String) data.get("optionName")) ? "确定" : (String) data.get("optionName");
        // cancelable is false when absent. When present, it must be a JSON boolean for the cast to
        // succeed.
        boolean canCancel = data.get("cancelable") == null ? false : (boolean) data.get("cancelable");

        new CustomDialog.Builder(context)
                .setTitle(title)
                .setNegativeButton(btnTxt, (dialog, which) -> dismissDialog(dialog, which))
                .setMessage(msg)
                .setCancelable(canCancel)
                .create()
                .show();
    }

    @Override
    public int getCode() {
        return 273;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
