/*
 * Receives calls on a Flutter method channel and passes each call, together with its result
 * object, to the shared PluginRouter instance. The router decides what happens with the call and
 * how the result is answered.
 */
package app.flutter2;

import android.text.TextUtils;

import app.log.Logger;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.channel.PluginRouter;

/**
 * Logs incoming Flutter method calls outside release builds, then hands them to the plugin router.
 */
public class FlutterMethodLogger implements MethodChannel.MethodCallHandler {

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (!TextUtils.equals("release", "release")) {
            final Object arguments = call.arguments;
            if (arguments == null) {
                Logger.INSTANCE.e("flutter调用Native->arguments:", "null");
            } else if (arguments instanceof Map) {
                StringBuffer stringBuffer = new StringBuffer();
                Set<?> keySet = ((Map<?, ?>) arguments).keySet();
                for (Object object : keySet) {
                    stringBuffer.append(object.toString() + "：");
                    stringBuffer.append(call.argument(object.toString()).toString() + "\n");
                }
                Logger.INSTANCE.e("flutter调用Native->arguments:", stringBuffer.toString());
            } else if (arguments instanceof JSONObject) {
                Logger.INSTANCE.e("flutter调用Native->arguments:", arguments.toString());
            } else {
                Logger.INSTANCE.e("flutter调用Native->method:", call.method);
            }
        }

        // The result is handed over without a reply here, so the router must answer it. Flutter
        // expects each MethodChannel.Result to be answered only once.
        PluginRouter.INSTANCE.handleMethodCall(call, result);
    }
}
