/*
 * Opens an image preview activity for the "scanImg" command, passing the image address list and
 * the start index from the JSON message. The work is posted to the main thread because it either
 * shows a toast or starts an activity. Nothing is returned through the callback.
 */
package app.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quavibex.user.zcommon.ui.PreImgViewActivity;

import app.log.GsonHolder;
import app.log.MainThread;
import app.log.ToastUtils;

import java.util.List;
import java.util.Map;

import app.bridge2.Command;
import app.bridge2.ResultListener;

public class ScanImgHandler implements Command {

    @Override
    public String getName() {
        return "scanImg";
    }

    @Override
    public void execute(Context context, String message, ResultListener callback) {
        // 需要上ui线程
        MainThread.runOnMainThread(() -> openImagePreview(message, context));
    }

    @Override
    public int getCode() {
        return 273;
    }

    private static void openImagePreview(String message, Context context) {
        // An empty message shows only a toast and opens nothing.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.INSTANCE.showLong("未获得到图片文件地址");
            return;
        }
        Map<String, Object> js = GsonHolder.getGson().fromJson(message, Map.class);
        List<String> imgList = (List<String>) js.get("imgList");
        Object index = js.get("index");
        // Gson parses numbers in an untyped map as Double, so a numeric index is truncated to an
        // int string (for example 2.0 becomes "2"), while a string index is passed through as it
        // is.
        String positon = index instanceof Number ? String.valueOf(((Number) index).intValue()) : (String) index;
        Intent intent = new Intent(context, PreImgViewActivity.class);
        intent.putExtra("data", GsonHolder.getGson().toJson(imgList));
        try {
            // If the index is missing or not numeric, parseInt throws, and the activity starts
            // without a "positon" extra.
            intent.putExtra("positon", Integer.parseInt(positon));
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.startActivity(intent);
    }
}
