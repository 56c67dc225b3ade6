// Stand-in for the app's backend server (not part of the app): the oil-drop campaign's endpoints (drops, daily tasks, gifts, history, share records).
package backend;

import com.google.gson.Gson;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the oil-drop activities with their daily tasks and first gift, each account's drops and
 * their history, gift orders and share records, and answers app/share/OilApiService and
 * app/share/ShareApi. A task is handed out once a day per account (its id is the "oilDayId"); each
 * finish adds the task's score until its daily count is reached, then is refused. A gift is
 * claimed once per account while the activity runs, in stock, for the rule's score in drops.
 */
public class OilDesk {

    /** Refusals the app names: gifts gone, too few drops, already claimed, out of time. */
    public static final int CODE_NO_STOCK = 30210;
    public static final int CODE_TOO_FEW_DROPS = 32103;
    public static final int CODE_CLAIMED = 32002;
    public static final int CODE_EXPIRED = 32003;
    /** A task finished as often as it may be today. */
    public static final int CODE_TASK_DONE = 32101;
    /** Status of an activity (app/activity/ActiveStatus). */
    static final int NOT_STARTED = 1, STARTED = 2, OVER = 3;
    /** Task types (app/activity/TaskType), with their names, action labels, scores and daily counts. */
    private static final Object[][] TASKS = {
            {1, "每日签到", "去签到", 10, 1}, {2, "浏览农机", "去浏览", 10, 1}, {3, "浏览新闻", "去浏览", 10, 1},
            {4, "体验测亩", "去体验", 20, 1}, {5, "分享活动", "去分享", 20, 1}, {6, "邀请新人", "去邀请", 50, 3}};

    private final StandInBackend backend;
    private final Gson gson = new Gson();
    private final Map<Integer, Activity> activities = new LinkedHashMap<>();
    /** Drops per "account@activity". */
    private final Map<String, Drops> drops = new LinkedHashMap<>();
    private final Map<Integer, DayTask> dayTasks = new LinkedHashMap<>();
    private final List<Map<String, Object>> history = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> shareConfigs = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> shareRecords = new LinkedHashMap<>();
    /** The running activity seeded at start. */
    public final int activityId;

    public OilDesk(StandInBackend backend) {
        this.backend = backend;
        backend.putFile("oil-gift.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        activityId = addActivity("集油滴 换好礼", now - day, now + 30 * day, "做任务集油滴，集满100滴可兑换加油卡一张。", 100, 20);
        backend.serve("/resource/activity/more/info", call -> signedIn(call, () -> moreInfo(call.param("id"))));
        backend.serve("/resource/oil/user/info", call -> signedIn(call, () -> userInfo(call)));
        backend.serve("/resource/oil/day/agent/task/list", call -> signedIn(call, () -> tasks(call)));
        backend.serve("/resource/oil/day/finish", call -> signedIn(call, () -> finish(call)));
        backend.serve("/resource/gift/order/agent/bullet/list", call -> signedIn(call, () -> bullets(call.param("activityId"))));
        backend.serve("/resource/activity/oil/enter", call -> signedIn(call, () -> checkClaim(call, activity(call.param("activityId")))));
        backend.serve("/resource/activity/rule/first/gift/info", call -> signedIn(call, () -> giftRule(call.param("activityId"))));
        backend.serve("/resource/activity/oil/receive", call -> signedIn(call, () -> receive(call)));
        backend.serve("/resource/oil/user/details/list", call -> signedIn(call, () -> details(call)));
        backend.serve("/financial/base/share/config/info", call -> signedIn(call, () -> shareConfig(call.param("id"))));
        backend.serve("/financial/base/share/record/add", call -> signedIn(call, () -> addShareRecord(call)));
        backend.serve("/financial/base/share/record/info", call -> signedIn(call, () -> shareRecord(call.param("id"))));
    }

    /** Adds an oil-drop activity whose gift costs giftScore drops, stock of giftCount; returns its id. */
    public int addActivity(String name, long startTime, long endTime, String introduction, int giftScore, int giftCount) {
        synchronized (backend) {
            Activity a = new Activity();
            a.id = backend.nextId();
            a.name = name;
            a.startTime = startTime;
            a.endTime = endTime;
            a.introduction = introduction;
            a.giftScore = giftScore;
            a.giftCount = giftCount;
            a.ruleId = backend.nextId();
            a.giftId = backend.nextId();
            a.shareId = backend.nextId();
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("id", a.shareId);
            share.put("shareConfigNo", "OIL" + a.id);
            share.put("available", 1);
            share.put("title", name);
            share.put("des", introduction);
            share.put("shareUrl", "https://h5.example/oil/" + a.id);
            shareConfigs.put(a.shareId, share);
            activities.put(a.id, a);
            return a.id;
        }
    }

    /** The account's usable drops in the activity. */
    public int usable(int accountId, int activityId) {
        synchronized (backend) {
            return drops(accountId, activityId).usable;
        }
    }

    private interface Answer {
        Map<String, Object> get();
    }

    private static Map<String, Object> signedIn(StandInBackend.Call call, Answer answer) {
        return call.account == null ? StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null) : answer.get();
    }

    private static Map<String, Object> notFound(String msg) {
        return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, msg, null);
    }

    private Activity activity(String id) {
        return StandInBackend.isNumber(id) ? activities.get(Integer.parseInt(id)) : null;
    }

    private Drops drops(int accountId, int activityId) {
        return drops.computeIfAbsent(accountId + "@" + activityId, k -> {
            Drops d = new Drops();
            d.id = backend.nextId();
            d.createTime = System.currentTimeMillis();
            return d;
        });
    }

    private Map<String, Object> moreInfo(String id) {
        Activity a = activity(id);
        if (a == null) return notFound("活动不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("name", a.name);
        m.put("type", 4);
        m.put("status", a.status());
        m.put("statusView", new String[]{"", "活动未开始", "活动已开始", "活动已结束"}[a.status()]);
        m.put("startTime", a.startTime);
        m.put("endTime", a.endTime);
        m.put("introduction", a.introduction);
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("id", a.ruleId);
        rule.put("activityId", a.id);
        rule.put("giftId", a.giftId);
        rule.put("giftName", a.giftName);
        rule.put("giftCount", a.giftCount);
        rule.put("ruleName", a.giftName);
        rule.put("ruleShareId", a.shareId);
        rule.put("score", a.giftScore);
        rule.put("receiveCount", a.receiveCount);
        m.put("rules", List.of(rule));
        return StandInBackend.success(1, m);
    }

    private Map<String, Object> userInfo(StandInBackend.Call call) {
        Activity a = activity(call.param("activityId"));
        if (a == null) return notFound("活动不存在");
        Drops d = drops(call.account.id, a.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("userId", call.account.id);
        m.put("activityId", a.id);
        m.put("usableScore", d.usable);
        m.put("usedScore", d.used);
        m.put("totalScore", d.usable + d.used);
        m.put("createTime", d.createTime);
        return StandInBackend.success(1, m);
    }

    /** Today's tasks of the account in a running activity, each handed out once a day. */
    private Map<String, Object> tasks(StandInBackend.Call call) {
        Activity a = activity(call.param("activityId"));
        if (a == null) return notFound("活动不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        if (a.status() != STARTED) return StandInBackend.success(0, list);
        String today = LocalDate.now().toString();
        for (Object[] type : TASKS) {
            DayTask t = null;
            for (DayTask each : dayTasks.values()) {
                if (each.accountId == call.account.id && each.activityId == a.id && each.type == (int) type[0]
                        && each.date.equals(today)) t = each;
            }
            if (t == null) {
                t = new DayTask();
                t.id = backend.nextId();
                t.accountId = call.account.id;
                t.activityId = a.id;
                t.type = (int) type[0];
                t.date = today;
                dayTasks.put(t.id, t);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("activityId", a.id);
            m.put("status", t.finishTimes >= (int) type[4] ? 1 : 0);
            m.put("taskId", type[0]);
            m.put("taskName", type[1]);
            m.put("actionName", type[2]);
            m.put("score", type[3]);
            m.put("taskTimes", type[4]);
            m.put("finishTimes", t.finishTimes);
            if (t.type == 5 || t.type == 6) m.put("shareId", a.shareId);
            list.add(m);
        }
        return StandInBackend.success(list.size(), list);
    }

    /** Finishes one of the sender's tasks of today: its score in drops, once per daily count. */
    private Map<String, Object> finish(StandInBackend.Call call) {
        String id = call.param("oilDayId");
        DayTask t = StandInBackend.isNumber(id) ? dayTasks.get(Integer.parseInt(id)) : null;
        if (t == null || t.accountId != call.account.id) return notFound("任务不存在");
        Object[] type = TASKS[t.type - 1];
        if (!t.date.equals(LocalDate.now().toString()) || activities.get(t.activityId).status() != STARTED) {
            return StandInBackend.envelope(CODE_EXPIRED, "任务已过期", null);
        }
        if (t.finishTimes >= (int) type[4]) return StandInBackend.envelope(CODE_TASK_DONE, "今日任务已完成", null);
        t.finishTimes++;
        Drops d = drops(t.accountId, t.activityId);
        d.usable += (int) type[3];
        record(t.accountId, t.activityId, 1, (String) type[1], (int) type[3], d.usable);
        return StandInBackend.success(0, null);
    }

    private void record(int accountId, int activityId, int symbol, String eventName, int score, int usable) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", backend.nextId());
        m.put("userId", accountId);
        m.put("activityId", activityId);
        m.put("symbol", symbol);
        m.put("eventName", eventName);
        m.put("score", score);
        m.put("usableScore", usable);
        m.put("createTime", System.currentTimeMillis());
        history.add(m);
    }

    /** The sender's changes of drops in the activity, newest first. */
    private Map<String, Object> details(StandInBackend.Call call) {
        Activity a = activity(call.param("activityId"));
        if (a == null) return notFound("活动不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : history) {
            if (m.get("userId").equals(call.account.id) && m.get("activityId").equals(a.id)) list.add(0, m);
        }
        return StandInBackend.success(list.size(), list);
    }

    /** The activity's gift orders as "phone (masked) got gift" lines. */
    private Map<String, Object> bullets(String activityId) {
        Activity a = activity(activityId);
        if (a == null) return notFound("活动不存在");
        List<String> list = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            if (!o.get("activityId").equals(a.id)) continue;
            String phone = String.valueOf(o.get("telephone"));
            String masked = phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
            list.add(masked + " 兑换了" + a.giftName);
        }
        return StandInBackend.success(list.size(), list);
    }

    /** Whether the sender may claim the activity's gift now; success or the refusal's code. */
    private Map<String, Object> checkClaim(StandInBackend.Call call, Activity a) {
        if (a == null) return notFound("活动不存在");
        if (a.status() != STARTED) return StandInBackend.envelope(CODE_EXPIRED, "兑换时间已过期", null);
        for (Map<String, Object> o : orders) {
            if (o.get("activityId").equals(a.id) && o.get("userId").equals(call.account.id)) {
                return StandInBackend.envelope(CODE_CLAIMED, "礼品已兑换", null);
            }
        }
        if (a.receiveCount >= a.giftCount) return StandInBackend.envelope(CODE_NO_STOCK, "礼品已抢光", null);
        if (drops(call.account.id, a.id).usable < a.giftScore) return StandInBackend.envelope(CODE_TOO_FEW_DROPS, "油滴数量不足", null);
        return StandInBackend.success(0, null);
    }

    private Map<String, Object> giftRule(String activityId) {
        Activity a = activity(activityId);
        if (a == null) return notFound("活动不存在");
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("id", a.giftId);
        gift.put("type", 1);
        gift.put("name", a.giftName);
        gift.put("picUrl", backend.baseUrl() + "files/oil-gift.png");
        gift.put("description", a.giftName);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ruleId", a.ruleId);
        m.put("ruleName", a.giftScore + "油滴兑换" + a.giftName);
        m.put("ruleDescribe", "剩余" + (a.giftCount - a.receiveCount) + "份");
        m.put("ruleShareId", a.shareId);
        m.put("gift", gift);
        return StandInBackend.success(1, m);
    }

    /** Claims the gift of activity "id" to the address in contentJSON: the rule's drops are spent. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> receive(StandInBackend.Call call) {
        Map<String, Object> c;
        try {
            c = gson.fromJson(call.param("contentJSON"), Map.class);
        } catch (RuntimeException e) {
            c = null;
        }
        if (c == null || !(c.get("id") instanceof Number)) return notFound("参数错误");
        for (String field : new String[]{"receivedName", "receivedTelephone", "receivedAddress"}) {
            if (c.get(field) == null || c.get(field).toString().isEmpty()) return notFound("请填写收货地址");
        }
        Activity a = activities.get(((Number) c.get("id")).intValue());
        Map<String, Object> refused = checkClaim(call, a);
        if (!Integer.valueOf(0).equals(refused.get("code"))) return refused;
        Drops d = drops(call.account.id, a.id);
        d.usable -= a.giftScore;
        d.used += a.giftScore;
        a.receiveCount++;
        Map<String, Object> order = new LinkedHashMap<>(c);
        order.put("id", backend.nextId());
        order.put("activityId", a.id);
        order.put("userId", call.account.id);
        order.put("telephone", call.account.telephone);
        orders.add(order);
        record(call.account.id, a.id, 2, "兑换" + a.giftName, -a.giftScore, d.usable);
        return StandInBackend.success(0, null);
    }

    private Map<String, Object> shareConfig(String id) {
        Map<String, Object> c = StandInBackend.isNumber(id) ? shareConfigs.get(Integer.parseInt(id)) : null;
        if (c == null) return notFound("分享配置不存在");
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.put("smallPhoto", backend.baseUrl() + "files/oil-gift.png");
        return StandInBackend.success(1, m);
    }

    /** Records a share of a config by the sender (contentJSON: ShareCommitBean); answers the record. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> addShareRecord(StandInBackend.Call call) {
        Map<String, Object> c;
        try {
            c = gson.fromJson(call.param("contentJSON"), Map.class);
        } catch (RuntimeException e) {
            c = null;
        }
        Object configId = c == null ? null : c.get("shareConfigId");
        Map<String, Object> config = configId instanceof Number ? shareConfigs.get(((Number) configId).intValue()) : null;
        if (config == null) return notFound("分享配置不存在");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", backend.nextId());
        r.put("userType", call.account.userType);
        r.put("userId", call.account.id);
        r.put("userPhone", call.account.telephone);
        r.put("userName", call.account.name);
        r.put("typeIdFirst", 1);
        r.put("typeNameFirst", "活动");
        r.put("typeIdSecond", 4);
        r.put("typeNameSecond", "集油滴活动");
        r.put("shareConfigId", config.get("id"));
        r.put("shareConfigName", config.get("title"));
        r.put("shareConfigTitle", config.get("title"));
        r.put("shareConfigDes", config.get("des"));
        r.put("shareConfigUrl", config.get("shareUrl"));
        r.put("shareConfigSmallPhoto", backend.baseUrl() + "files/oil-gift.png");
        for (String zone : new String[]{"zoneId", "zoneName", "zoneNamePath", "zoneIdPath"}) r.put(zone, c.get(zone));
        r.put("clicks", 0);
        r.put("createTime", System.currentTimeMillis());
        r.put("businessJson", c.get("businessJson"));
        r.put("avatarUrl", call.account.avatarUrl);
        shareRecords.put((Integer) r.get("id"), r);
        return StandInBackend.success(1, r);
    }

    private Map<String, Object> shareRecord(String id) {
        Map<String, Object> r = StandInBackend.isNumber(id) ? shareRecords.get(Integer.parseInt(id)) : null;
        return r == null ? notFound("分享记录不存在") : StandInBackend.success(1, r);
    }

    private static class Activity {
        int id, ruleId, giftId, shareId, giftScore, giftCount, receiveCount;
        String name, introduction, giftName = "加油卡";
        long startTime, endTime;

        int status() {
            long now = System.currentTimeMillis();
            return now < startTime ? NOT_STARTED : now < endTime ? STARTED : OVER;
        }
    }

    private static class Drops {
        int id, usable, used;
        long createTime;
    }

    private static class DayTask {
        int id, accountId, activityId, type, finishTimes;
        String date;
    }
}
