// Stand-in for the app's backend server (not part of the app): the news area's endpoints (news types, news lists, search, content).
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds news types and news items and answers app/news/config/NewsApi: the types of a content and
 * channel kind, the items of a type paged by page/rows (newest first), a search by keyword over
 * titles, and an item's content and extra by id. The /media/open/... paths serve guests, the
 * /media/... paths need a signed-in account.
 */
public class NewsDesk {

    /** The app asks for the home news types with itemType 48 (ContentType.NEWS_TYPE) and channelType 2 (ChannelType.USER_NEWS). */
    public static final int ITEM_TYPE_NEWS = 48;
    public static final int CHANNEL_USER_NEWS = 2;

    private final StandInBackend backend;
    private final List<Map<String, Object>> types = new ArrayList<>();
    private final List<News> news = new ArrayList<>();

    public NewsDesk(StandInBackend backend) {
        this.backend = backend;
        seed();
        backend.serve("/media/open/news/type/list", call -> types(call));
        backend.serve("/media/news/type/list", call -> call.account == null ? notSignedIn() : types(call));
        backend.serve("/media/open/news/list", call -> list(call));
        backend.serve("/media/news/list", call -> call.account == null ? notSignedIn() : list(call));
        backend.serve("/media/news/content", call -> call.account == null ? notSignedIn() : content(call, true));
        backend.serve("/media/news/extra", call -> call.account == null ? notSignedIn() : content(call, false));
        // share records: the app posts a signed-in user's share to /open/news/log/share and a guest's to /media/news/log/share
        backend.serve("/open/news/log/share", call -> call.account == null ? notSignedIn() : share(call));
        backend.serve("/media/news/log/share", call -> share(call));
    }

    private void seed() {
        int headlines = addType("头条", 0);
        int policy = addType("政策", 1);
        int skills = addType("技术", 0);
        String[] machines = {"拖拉机", "收割机", "插秧机", "播种机", "植保无人机", "烘干机", "旋耕机", "打捆机"};
        long day = 24L * 3600 * 1000;
        long time = System.currentTimeMillis() - 60 * day;
        // a 1x1 picture, the cover of every seeded item
        backend.putFile("news-cover.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        for (String m : machines) {
            addNews(headlines, m + "市场行情", "农机周刊", time += day);
            addNews(policy, m + "购置补贴政策解读", "农业农村部", time += day);
            addNews(headlines, m + "新品发布", "农机周刊", time += day);
            addNews(skills, m + "保养指南", "农技站", time += day);
            addNews(headlines, m + "使用心得", "农机手", time += day);
        }
    }

    /** Adds a news type of the home kind; upperStatus above 0 shows a badge on its tab. Returns its id. */
    public int addType(String name, int upperStatus) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", backend.nextId());
        t.put("type", ITEM_TYPE_NEWS);
        t.put("channelType", CHANNEL_USER_NEWS);
        t.put("name", name);
        t.put("upperStatus", upperStatus);
        types.add(t);
        return (Integer) t.get("id");
    }

    /** Adds a news item of a type, published at publishTime (epoch millis), and returns its id. */
    public long addNews(int typeId, String title, String source, long publishTime) {
        News n = new News();
        n.id = backend.nextId();
        n.contentId = backend.nextId();
        n.typeId = typeId;
        n.title = title;
        n.source = source;
        n.publishTime = publishTime;
        news.add(n);
        return n.id;
    }

    private static Map<String, Object> notSignedIn() {
        return StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null);
    }

    /** The types of the requested itemType and channelType, in the order they were added. */
    private Map<String, Object> types(StandInBackend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : types) {
            if (String.valueOf(t.get("type")).equals(call.param("itemType"))
                    && String.valueOf(t.get("channelType")).equals(call.param("channelType"))) {
                Map<String, Object> bean = new LinkedHashMap<>(t);
                bean.remove("channelType");
                list.add(bean);
            }
        }
        return StandInBackend.success(list.size(), list);
    }

    /**
     * Items of the type typeId (any type when it is not a number) whose title holds keywords (when
     * sent and not blank), newest first, page "page" (from 1) of "rows" items; total counts every match.
     */
    private Map<String, Object> list(StandInBackend.Call call) {
        String typeId = call.param("typeId");
        String keywords = call.param("keywords");
        int page = StandInBackend.isNumber(call.param("page")) ? Math.max(1, Integer.parseInt(call.param("page"))) : 1;
        int rows = StandInBackend.isNumber(call.param("rows")) ? Math.max(1, Integer.parseInt(call.param("rows"))) : 20;
        List<News> matches = new ArrayList<>();
        for (News n : news) {
            boolean typeOk = !StandInBackend.isNumber(typeId) || n.typeId == Integer.parseInt(typeId);
            boolean wordOk = keywords == null || keywords.trim().isEmpty() || n.title.contains(keywords.trim());
            if (typeOk && wordOk) matches.add(n);
        }
        matches.sort((a, b) -> Long.compare(b.publishTime, a.publishTime));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * rows; i < Math.min(matches.size(), page * rows); i++) {
            data.add(matches.get(i).toJson(backend.baseUrl()));
        }
        return StandInBackend.success(matches.size(), data);
    }

    /** The item whose id is newsId (or whose contentId is putId): its content, or its counts and states. */
    private Map<String, Object> content(StandInBackend.Call call, boolean content) {
        News found = null;
        for (News n : news) {
            if (String.valueOf(n.id).equals(call.param("newsId")) || String.valueOf(n.contentId).equals(call.param("putId"))) {
                found = n;
                break;
            }
        }
        if (found == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "资讯不存在", null);
        Map<String, Object> all = found.toJson(backend.baseUrl());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", found.id);
        d.put("contentId", found.contentId);
        if (content) {
            d.put("title", found.title);
            d.put("source", found.source);
            d.put("publishTime", found.publishTime);
            d.put("content", found.title + "（" + found.source + "）");
        } else {
            for (String k : new String[]{"likeCount", "commentCount", "collectCount", "likeStatus", "supportStatus"}) d.put(k, all.get(k));
        }
        return StandInBackend.success(1, d);
    }

    /** Records a share (shareType "1" timeline, "2" chat) of the item whose id is putId; answers the item's share count. */
    private Map<String, Object> share(StandInBackend.Call call) {
        for (News n : news) {
            if (String.valueOf(n.id).equals(call.param("putId"))) {
                n.shares.add(call.param("shareType"));
                return StandInBackend.success(1, n.shares.size());
            }
        }
        return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "资讯不存在", null);
    }

    /** A news item as NewsItemBean reads it; rowType 1 and newsType 1 give the normal row. */
    private static class News {
        int id;
        int contentId;
        int typeId;
        String title;
        String source;
        long publishTime;
        final List<String> shares = new ArrayList<>();

        Map<String, Object> toJson(String baseUrl) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("contentId", contentId);
            m.put("title", title);
            m.put("type", typeId);
            m.put("newsType", 1);
            m.put("rowType", 1);
            m.put("displayType", 1);
            m.put("tagType", 0);
            m.put("tagText", null);
            m.put("label", source);
            m.put("source", source);
            m.put("publishTime", publishTime);
            m.put("flag", 1);
            m.put("likeCount", 0);
            m.put("commentCount", 0);
            m.put("collectCount", 0);
            m.put("likeStatus", 0);
            m.put("supportStatus", 0);
            m.put("extraJson", "[{\"path\":\"" + baseUrl + "files/news-cover.png\"}]");
            return m;
        }
    }
}
