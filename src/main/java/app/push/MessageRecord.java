/*
 * Plain holder for one shown push notification: message id, title, content, action type, activity
 * name and a date string, each read and written through a getter and setter. MessageStore.save
 * reads every getter, so each field becomes one key of the stored JSON object.
 */
package app.push;

/**
 * 一条已展示的推送通知记录。
 */
public class MessageRecord {
    private long msgId;
    private String title;
    private String content;
    private int actionType;
    private String activity;
    private String date;

    public long getMsgId() { return msgId; }

    public void setMsgId(long msgId) { this.msgId = msgId; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public int getActionType() { return actionType; }

    public void setActionType(int actionType) { this.actionType = actionType; }

    public String getActivity() { return activity; }

    public void setActivity(String activity) { this.activity = activity; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }
}
