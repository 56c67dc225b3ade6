// Stand-in for the app's backend server (not part of the app): the message centre's endpoints (messages per account with read state).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds each account's messages with their read state and answers app/message2/MessageApi: a page
 * of the signed-in account's messages (newest first, page 1-based, rows per page) with its unread
 * count, marking all of them read (or only those of one messageType), and marking one read by id.
 */
public class MessageDesk {

    private final StandInBackend backend;
    private final List<Message> messages = new ArrayList<>();

    public MessageDesk(StandInBackend backend) {
        this.backend = backend;
        // The seeded account's messages: insurance, system, likes and comments, insurance rebate.
        for (int type : new int[]{1, 5, 11, 6}) add(1001, type);
        backend.serve("/base/message/agent/list", call -> call.account == null ? notSignedIn() : list(call));
        backend.serve("/base/message/agent/read/all", call -> call.account == null ? notSignedIn() : readAll(call));
        backend.serve("/base/message/agent/read", call -> call.account == null ? notSignedIn() : read(call));
    }

    /** Adds an unread message of a kind (app/message3/MessageType ids) for an account and returns its id. */
    public int add(int accountId, int type) {
        synchronized (backend) {
            Message m = new Message();
            m.id = backend.nextId();
            m.accountId = accountId;
            m.type = type;
            messages.add(m);
            return m.id;
        }
    }

    /** The account's unread messages. */
    public int unread(int accountId) {
        synchronized (backend) {
            int n = 0;
            for (Message m : messages) if (m.accountId == accountId && !m.read) n++;
            return n;
        }
    }

    private static Map<String, Object> notSignedIn() {
        return StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null);
    }

    private List<Message> of(int accountId) {
        List<Message> mine = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) if (messages.get(i).accountId == accountId) mine.add(messages.get(i));
        return mine;
    }

    private Map<String, Object> list(StandInBackend.Call call) {
        String page = call.param("page"), rows = call.param("rows");
        if (!StandInBackend.isNumber(page) || !StandInBackend.isNumber(rows) || Integer.parseInt(page) < 1
                || Integer.parseInt(rows) < 1) {
            return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "参数错误", null);
        }
        List<Message> mine = of(call.account.id);
        int from = Math.min(mine.size(), (Integer.parseInt(page) - 1) * Integer.parseInt(rows));
        List<Map<String, Object>> pageItems = new ArrayList<>();
        for (Message m : mine.subList(from, Math.min(mine.size(), from + Integer.parseInt(rows)))) pageItems.add(m.toJson());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messages", pageItems);
        data.put("unReadCount", unread(call.account.id));
        return StandInBackend.success(mine.size(), data);
    }

    private Map<String, Object> readAll(StandInBackend.Call call) {
        String messageType = call.param("messageType");
        int marked = 0;
        for (Message m : of(call.account.id)) {
            if (!m.read && (messageType == null || messageType.equals(String.valueOf(m.type)))) {
                m.read = true;
                marked++;
            }
        }
        return StandInBackend.success(marked, null);
    }

    private Map<String, Object> read(StandInBackend.Call call) {
        for (Message m : of(call.account.id)) {
            if (String.valueOf(m.id).equals(call.param("id"))) {
                m.read = true;
                return StandInBackend.success(1, null);
            }
        }
        return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "消息不存在", null);
    }

    private static class Message {
        int id;
        int accountId;
        int type;
        boolean read;

        /** type and messageType are both the message's kind; status and readStatus are both 1 once read. */
        Map<String, Object> toJson() {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", id);
            j.put("type", type);
            j.put("messageType", type);
            j.put("status", read ? 1 : 0);
            j.put("readStatus", read ? 1 : 0);
            return j;
        }
    }
}
