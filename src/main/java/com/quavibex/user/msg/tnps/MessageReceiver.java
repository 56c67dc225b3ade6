/*
 * Receives the XG push SDK's callbacks (registration, tags, account, attributes, shown and clicked
 * notifications, pass-through messages) and turns each into a status text for showMessage, a test
 * broadcast, or both. Result callbacks treat errorCode 0 as success and put any other value into
 * the text. Shown notifications take the longest path: they go to PushNotificationShower, are
 * saved as a MessageRecord through MessageStore, and then ACTION_TEST and ACTION_UPDATE_LISTVIEW
 * are broadcast. The "step" extra on ACTION_TEST says which callback fired: 1 or 2 for a shown
 * notification, 3 set tag, 4 delete tag, 5 set account, 6 delete account.
 */
package com.quavibex.user.msg.tnps;

import android.content.Context;
import android.content.Intent;

import app.push.MessageRecord;
import app.push.MessageStore;
import app.push.PushNotificationShower;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
    /**
     * TEST_ACTION 测试用action
     */
    public static final String ACTION_TEST = "com.qq.xgdemo.activity.TEST_ACTION";
    public static final String TEST_TAG = "xg.test";
    /**
     * ACTION_UPDATE_LISTVIEW 测试用action
     */
    public static final String ACTION_UPDATE_LISTVIEW = "com.qq.xgdemo.activity.UPDATE_LISTVIEW";
    private Context context;
    private XGPushClickedResult clickedResult;

    @Override
    public void onDeleteAccountResult(Context arg0, int arg1, String arg2) {

        //测试代码，上层业务层应该定义自己的action
        Intent i = new Intent(ACTION_TEST);
        // Step 6 marks the delete-account callback; arg1 and arg2 are not read, so a listener
        // cannot tell success from failure.
        i.putExtra("step", 6);
        arg0.sendBroadcast(i);
    }

    // 处理删除标签结果
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        // Zero means success; otherwise the code is appended, so tag "news" with errorCode 2 gives
        // the quoted tag followed by the failure phrase ending in 2.
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }

        //测试代码，上层业务层应该定义自己的action
        showMessage(context, text);
        Intent i = new Intent(ACTION_TEST);
        // Step 4 is sent whether or not the delete succeeded.
        i.putExtra("step", 4);
        context.sendBroadcast(i);

    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context arg0, XGPushClickedResult message) {
        if (arg0 == null || message == null) {
            return;
        }
        String text = "";
        // Only the clicked and delete action types set text; any other type leaves it as the empty
        // string.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            //通知在通知栏被点击
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            //通知被清除
            text = "通知被清除 :" + message;
        }

        //获取自定义key-value
        String customContent = message.getCustomContent();
        // Custom content is parsed only when non-empty; "key" is read only when present and not
        // JSON null. A JSONException is caught and printed, so malformed content still falls
        // through to showMessage.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showMessage(arg0, text);
    }

    /**
     * 通知被展示
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        // The shower is notified before the record is built and stored, so it runs even if saving
        // fails later.
        PushNotificationShower.INSTANCE.onShowed(context, notifiShowedRlt);
        //保存被展示的通知
        MessageRecord record = new MessageRecord();
        record.setMsgId(notifiShowedRlt.getMsgId());
        record.setTitle(notifiShowedRlt.getTitle());
        record.setContent(notifiShowedRlt.getContent());
        record.setActionType(notifiShowedRlt.getNotificationActionType());
        record.setActivity(notifiShowedRlt.getActivity());
        // The timestamp is when this callback runs, in the device's default time zone and locale,
        // not when the push was sent.
        record.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
        MessageStore.getInstance(context).save(record);

        //测试代码，上层业务层应该定义自己的action
        Intent i = new Intent(ACTION_TEST);
        // A title of exactly "localtest" is reported as step 1; every other title is reported as
        // step 2.
        if (notifiShowedRlt.getTitle().equals("localtest")) {
            i.putExtra("step", 1);
        } else {
            i.putExtra("step", 2);
        }
        context.sendBroadcast(i);

        // Sent after save has been called, telling list screens to reread stored messages.
        Intent updateIntent = new Intent(ACTION_UPDATE_LISTVIEW);
        context.sendBroadcast(updateIntent);

        String title = "您有1条新消息, 通知被展示 ， " + notifiShowedRlt.toString();
        showMessage(context, title);
    }

    // 处理注册结果
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }

        String text = "";
        // On success the text carries the device token returned by registration; on failure it
        // carries the result object and errorCode.
        if (errorCode == 0) {
            text = "注册成功1. token：" + message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        showMessage(context, text);
    }

    @Override
    public void onSetAccountResult(Context arg0, int arg1, String arg2) {
        //测试代码，上层业务层应该定义自己的action
        Intent i = new Intent(ACTION_TEST);
        i.putExtra("step", 5);
        arg0.sendBroadcast(i);
    }

    // 处理设置标签结果
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }

        showMessage(context, text);
        Intent i = new Intent(ACTION_TEST);
        // Step 3 is sent whether or not the tag was set.
        i.putExtra("step", 3);
        context.sendBroadcast(i);
    }

    /**
     * Attribute set/delete and tag-query results are received but not acted on.
     */
    @Override
    public void onSetAttributeResult(Context arg0, int arg1, String arg2) {
    }

    @Override
    public void onDeleteAttributeResult(Context arg0, int arg1, String arg2) {
    }

    @Override
    public void onQueryTagsResult(Context arg0, int arg1, String arg2, String arg3) {

    }

    // 处理透传消息
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Pass-through messages are handed on as they are, with no MessageRecord saved here and no
        // null check on context or message.
        PushNotificationShower.INSTANCE.onTextMessage(context, message);
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // Zero means unregistering succeeded; otherwise the code is appended directly after the
        // failure phrase.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        showMessage(context, text);

    }

    /**
     * Every status string built by the callbacks above ends here.
     */
    private void showMessage(Context context, String text) {

    }

}
