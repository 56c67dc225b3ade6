/*
 * Appends shown push notifications to a JSON array, kept as one string under "records" in the
 * private "push_messages" preferences. getInstance builds the single instance on its first call
 * from the application context, so the Context passed in is not held. save reads the whole array,
 * adds one object and writes it back; both methods are synchronized on the same singleton, so
 * concurrent saves cannot interleave.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已展示推送通知的本地存储：记录按保存顺序追加在应用私有偏好里。
 */
public class MessageStore {
    private static MessageStore instance;

    private final SharedPreferences preferences;

    private MessageStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("push_messages", Context.MODE_PRIVATE);
    }

    public static synchronized MessageStore getInstance(Context context) {
        if (instance == null) {
            instance = new MessageStore(context);
        }
        return instance;
    }

    public synchronized void save(MessageRecord record) {
        try {
            // An empty store starts from "[]". Records are not checked against msgId, so saving
            // the same record twice stores two entries.
            JSONArray records = new JSONArray(preferences.getString("records", "[]"));
            records.put(new JSONObject()
                    .put("msgId", record.getMsgId())
                    .put("title", record.getTitle())
                    .put("content", record.getContent())
                    .put("actionType", record.getActionType())
                    .put("activity", record.getActivity())
                    .put("date", record.getDate()));
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next save already reads this record.
            preferences.edit().putString("records", records.toString()).apply();
        } catch (JSONException e) {
            // On a JSON error the new record is dropped and the stored array stays as it was.
            e.printStackTrace();
        }
    }
}
