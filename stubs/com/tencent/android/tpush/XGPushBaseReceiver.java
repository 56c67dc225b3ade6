// Stand-in for Tencent TPNS push (not served): the receiver the app extends for push callbacks. A push arrives
// as a broadcast of ACTION_PUSH_MESSAGE (what the push service would send): a data message goes to onTextMessage;
// a notification is posted on the device (its click opens the push's intent) and then goes to
// onNotificationShowedResult.
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.net.URISyntaxException;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    /**
     * A push for this app. Extras: "msgId" (long), "title", "content", "custom_content", "type"
     * ("notification", else a data message) and, for a notification, "intent" (an intent URI that
     * its click opens; the app's launch activity without it).
     */
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            return;
        }
        long msgId = intent.getLongExtra("msgId", 0);
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String customContent = intent.getStringExtra("custom_content");
        if (!"notification".equals(intent.getStringExtra("type"))) {
            onTextMessage(context, new XGPushTextMessage(title, content, customContent));
            return;
        }
        Intent click;
        try {
            String uri = intent.getStringExtra("intent");
            click = uri == null ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    : Intent.parseUri(uri, 0).setPackage(context.getPackageName());
        } catch (URISyntaxException e) {
            click = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        click.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String channel = XGPushConfig.prefs(context).getString("channel", "default");
        Notification notification = new Notification.Builder(context, channel)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) msgId, click,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify((int) msgId, notification);
        onNotificationShowedResult(context, new XGPushShowedResult(msgId, title, content, customContent, 1,
                click.getComponent() == null ? null : click.getComponent().getClassName()));
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    /**
     * This stub never calls this; a click opens the intent directly, while the real receiver is
     * told of the click here.
     */
    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
