// Stand-in for the app's backend server (not part of the app): the tools area's endpoints, i.e. the
// farm-machine subsidy query (years, regions, type tree, figures, products, comparisons by region and
// by year, the daily query limit and the share that lifts it) and the coupon centre.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * Subsidy records are keyed by year, zone (a province of the backend's zone tree) and a type path of
 * four names (type|detail type|model|level), each with its central and provincial subsidy and the
 * products listed under it. Each account (or, signed out, each device) has {@link #FREE_QUERIES_PER_DAY}
 * subsidy queries a day; past that the query answers {@link #CODE_LOCKED} until the account shares
 * the zone's share config that day. Coupon orders are issued to an account from the coupon
 * definitions when it first lists them; each can be claimed once.
 */
public class ToolsDesk {

    /** Daily subsidy queries before a share is needed. */
    public static final int FREE_QUERIES_PER_DAY = 3;
    /** The query limit is reached; the app then offers the share that unlocks the day. */
    public static final int CODE_LOCKED = 20300;
    /** The coupon order was claimed already. */
    public static final int CODE_ALREADY_CLAIMED = 10010;

    private final StandInBackend backend;
    private final List<Subsidy> subsidies = new ArrayList<>();
    /** Queries and shares by "who@date". */
    private final Map<String, Integer> queriesToday = new HashMap<>();
    private final Set<String> sharedToday = new LinkedHashSet<>();
    private final List<Map<String, Object>> shareConfigs = new ArrayList<>();
    private final List<Map<String, Object>> coupons = new ArrayList<>();
    private final Map<Integer, List<Map<String, Object>>> couponOrders = new HashMap<>();

    public ToolsDesk(StandInBackend backend) {
        this.backend = backend;
        seed();
        backend.serve("/dms/subsidy/money/year/list", call -> years());
        backend.serve("/dms/subsidy/money/zone/list", call -> zones(call.param("year")));
        backend.serve("/dms/subsidy/money/tree/type", call -> typeTree(call.param("year"), call.param("zoneId")));
        backend.serve("/dms/subsidy/money/data", this::subsidyData);
        backend.serve("/dms/subsidy/product/data", this::products);
        backend.serve("/dms/subsidy/census/compare/zone", call -> compareZones(call.param("id")));
        backend.serve("/dms/subsidy/census/compare/year", call -> compareYears(call.param("id")));
        backend.serve("/financial/base/share/config/find", call -> shareConfig(call.param("zoneId"), call.param("scope")));
        backend.serve("/financial/membership/daily/clock/use/share", this::share);
        backend.serve("/resource/coupon/order/agent/list", this::couponList);
        backend.serve("/resource/coupon/order/agent/receive", this::receiveCoupon);
    }

    private void seed() {
        backend.addZone(1964, 0, "广东省");
        String tiller = "耕整地机械|耕地机械|旋耕机|";
        String harvester = "收获机械|谷物收获机械|自走轮式谷物联合收割机|";
        addSubsidy(2023, 2199, tiller + "1.5-2m", "单轴", 1200, 300, "天成旋耕机", "1GQN-180", "海南天成农机");
        addSubsidy(2023, 2199, tiller + "2-2.5m", "双轴", 1500, 400, "天成旋耕机", "1GKN-230", "海南天成农机");
        addSubsidy(2024, 2199, tiller + "1.5-2m", "单轴", 1350, 320, "天成旋耕机", "1GQN-180", "海南天成农机");
        addSubsidy(2024, 2199, tiller + "2-2.5m", "双轴", 1600, 420, "天成旋耕机", "1GKN-230", "海南天成农机");
        addSubsidy(2024, 2199, harvester + "4kg/s及以上", "喂入量4kg/s", 21000, 0, "沃得收割机", "4LZ-4.0", "沃得农机");
        addSubsidy(2024, 1964, tiller + "1.5-2m", "单轴", 1100, 260, "粤农旋耕机", "1GQN-160", "广东粤农机械");
        shareConfigs.add(shareConfigRecord("0.2199", "补贴查询解锁", "分享到朋友圈，当日查询不限次数"));
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        addCoupon("农机保险优惠券", new BigDecimal("0.85"), now - day, now + 30 * day, "投保农机保险时使用，每单限用一张");
        addCoupon("二手农机服务券", new BigDecimal("0.9"), now - day, now + 60 * day, "二手农机过户服务使用");
    }

    /** A subsidy record; the type path is "type|detail type|model|level". */
    private void addSubsidy(int year, int zoneId, String typeNamePath, String config,
                                        int centralSubsidy, int provinceSubsidy, String product, String version, String factory) {
        Subsidy s = new Subsidy();
        s.id = backend.nextId();
        s.year = year;
        s.zoneId = zoneId;
        s.path = typeNamePath.split("\\|");
        s.config = config;
        s.centralSubsidy = centralSubsidy;
        s.provinceSubsidy = provinceSubsidy;
        s.product = product;
        s.version = version;
        s.factory = factory;
        subsidies.add(s);
    }

    /** A coupon that every account is issued once. */
    private void addCoupon(String name, BigDecimal discount, long startTime, long endTime, String describe) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("couponId", backend.nextId());
        c.put("couponCode", "CP" + c.get("couponId"));
        c.put("couponName", name);
        c.put("couponDiscount", discount);
        c.put("startTime", startTime);
        c.put("endTime", endTime);
        c.put("describe", describe);
        coupons.add(c);
    }

    // ------------------------------------------------------------------ subsidy query

    private Map<String, Object> years() {
        Set<Integer> years = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (Subsidy s : subsidies) years.add(s.year);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer y : years) list.add(Map.of("year", y));
        return StandInBackend.success(list.size(), list);
    }

    /** The zones (provinces) holding records for the year, as the region grid lists them. */
    private Map<String, Object> zones(String year) {
        if (!StandInBackend.isNumber(year)) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "请选择年份", null);
        Set<Integer> ids = new LinkedHashSet<>();
        for (Subsidy s : subsidies) if (s.year == Integer.parseInt(year)) ids.add(s.zoneId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : ids) {
            Map<String, Object> z = new LinkedHashMap<>();
            z.put("id", id);
            z.put("name", zoneName(id));
            z.put("isChoose", false);
            list.add(z);
        }
        return StandInBackend.success(list.size(), list);
    }

    /** The type tree (type 1 to level 4) of the records for the year and zone. */
    private Map<String, Object> typeTree(String year, String zoneId) {
        List<Subsidy> found = select(year, zoneId, null);
        if (found == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "请选择年份和地区", null);
        List<Map<String, Object>> roots = new ArrayList<>();
        for (Subsidy s : found) {
            List<Map<String, Object>> level = roots;
            String idPath = "";
            for (int depth = 0; depth < s.path.length; depth++) {
                Map<String, Object> node = null;
                for (Map<String, Object> n : level) {
                    if (s.path[depth].equals(((Map<?, ?>) n.get("data")).get("name"))) node = n;
                }
                if (node == null) {
                    String id = (depth + 1) + "-" + (level.size() + 1);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("type", depth + 1);
                    data.put("id", id);
                    data.put("idPath", idPath.isEmpty() ? id : idPath + "." + id);
                    data.put("name", s.path[depth]);
                    data.put("namePath", String.join("|", java.util.Arrays.copyOf(s.path, depth + 1)));
                    node = new LinkedHashMap<>();
                    node.put("data", data);
                    node.put("leaf", depth == s.path.length - 1);
                    node.put("children", new ArrayList<Map<String, Object>>());
                    node.put("isChose", false);
                    level.add(node);
                }
                idPath = (String) ((Map<?, ?>) node.get("data")).get("idPath");
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) node.get("children");
                level = children;
            }
        }
        return StandInBackend.success(roots.size(), roots);
    }

    /** Records for the year, zone and type path prefix; counts against the sender's daily limit. */
    private Map<String, Object> subsidyData(StandInBackend.Call call) {
        List<Subsidy> found = select(call.param("year"), call.param("zoneId"), call.param("typeNamePath"));
        if (found == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "请选择年份、地区和机具品目", null);
        String who = who(call) + "@" + LocalDate.now();
        int used = queriesToday.getOrDefault(who, 0);
        if (used >= FREE_QUERIES_PER_DAY && !sharedToday.contains(who)) {
            return StandInBackend.envelope(CODE_LOCKED, "今日查询次数已用完", null);
        }
        queriesToday.put(who, used + 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Subsidy s : found) list.add(subsidyJson(s));
        return StandInBackend.success(list.size(), list);
    }

    /** Products under the type path in the zone and year whose name or maker contains the keyword. */
    private Map<String, Object> products(StandInBackend.Call call) {
        List<Subsidy> found = select(call.param("year"), call.param("zoneId"), call.param("typeNamePath"));
        if (found == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "参数错误", null);
        String keyword = call.param("keyword");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Subsidy s : found) {
            if (keyword != null && !keyword.isEmpty() && !s.product.contains(keyword) && !s.factory.contains(keyword)) continue;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", s.id);
            p.put("year", s.year);
            p.put("zoneId", s.zoneId);
            p.put("zoneName", zoneName(s.zoneId));
            p.put("type", s.path[0]);
            p.put("detailType", s.path[1]);
            p.put("model", s.path[2]);
            p.put("level", s.path[3]);
            p.put("typeNamePath", String.join("|", s.path));
            p.put("productName", s.product);
            p.put("factoryName", s.factory);
            p.put("version", s.version);
            list.add(p);
        }
        return StandInBackend.success(list.size(), list);
    }

    /** The record's item in every zone that year, highest central subsidy first, with the gap to the record's own. */
    private Map<String, Object> compareZones(String id) {
        Subsidy self = byId(id);
        if (self == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "补贴数据不存在", null);
        List<Subsidy> same = new ArrayList<>();
        for (Subsidy s : subsidies) if (s.year == self.year && String.join("|", s.path).equals(String.join("|", self.path))) same.add(s);
        same.sort(Comparator.comparingInt((Subsidy s) -> s.centralSubsidy).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Subsidy s : same) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("zoneId", String.valueOf(s.zoneId));
            c.put("zoneName", zoneName(s.zoneId));
            c.put("centralSubsidy", s.centralSubsidy);
            c.put("diff", s.centralSubsidy - self.centralSubsidy);
            c.put("isSelf", s == self ? 1 : 0);
            list.add(c);
        }
        return StandInBackend.success(list.size(), list);
    }

    /** The record's item in its zone year by year, oldest first, with the change on the year before. */
    private Map<String, Object> compareYears(String id) {
        Subsidy self = byId(id);
        if (self == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "补贴数据不存在", null);
        List<Subsidy> same = new ArrayList<>();
        for (Subsidy s : subsidies) if (s.zoneId == self.zoneId && String.join("|", s.path).equals(String.join("|", self.path))) same.add(s);
        same.sort(Comparator.comparingInt(s -> s.year));
        List<Map<String, Object>> list = new ArrayList<>();
        Subsidy before = null;
        for (Subsidy s : same) {
            Map<String, Object> y = new LinkedHashMap<>();
            y.put("year", s.year);
            y.put("centralSubsidy", s.centralSubsidy);
            y.put("provinceSubsidy", s.provinceSubsidy);
            y.put("centralRate", before == null || before.centralSubsidy == 0 ? 0.0 : (s.centralSubsidy - before.centralSubsidy) / (double) before.centralSubsidy);
            y.put("provinceRate", before == null || before.provinceSubsidy == 0 ? 0.0 : (s.provinceSubsidy - before.provinceSubsidy) / (double) before.provinceSubsidy);
            list.add(y);
            before = s;
        }
        return StandInBackend.success(list.size(), list);
    }

    // ------------------------------------------------------------------ share to unlock

    /** The share config whose zone path covers the zone; scope 2 is the subsidy query's. */
    private Map<String, Object> shareConfig(String zoneId, String scope) {
        Map<String, Object> zone = StandInBackend.isNumber(zoneId) ? backend.zonePathOf(Integer.parseInt(zoneId)) : null;
        if (zone == null || !"2".equals(scope)) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "分享配置不存在", null);
        String path = (String) zone.get("baseZoneIdPath");
        for (Map<String, Object> c : shareConfigs) {
            String prefix = (String) c.get("shareZones");
            if (path.equals(prefix) || path.startsWith(prefix + ".")) {
                Map<String, Object> answer = new LinkedHashMap<>(c);
                answer.put("smallPhoto", backend.baseUrl() + "files/share-" + c.get("id") + ".png");
                answer.put("contentPhoto", answer.get("smallPhoto"));
                return StandInBackend.success(1, answer);
            }
        }
        return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "分享配置不存在", null);
    }

    /** A share of the config: the sender's queries are unlimited for the rest of the day. */
    private Map<String, Object> share(StandInBackend.Call call) {
        Map<String, Object> config = null;
        for (Map<String, Object> c : shareConfigs) if (String.valueOf(c.get("id")).equals(call.param("id"))) config = c;
        if (config == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "分享配置不存在", null);
        sharedToday.add(who(call) + "@" + LocalDate.now());
        return StandInBackend.success(1, null);
    }

    private Map<String, Object> shareConfigRecord(String zoneIdPath, String title, String des) {
        Map<String, Object> c = new LinkedHashMap<>();
        int id = backend.nextId();
        c.put("id", id);
        c.put("shareConfigNo", "SC" + id);
        c.put("available", 1);
        c.put("type", 2);
        c.put("title", title);
        c.put("des", des);
        c.put("unlockCount", "不限");
        c.put("shareZones", zoneIdPath);
        c.put("shareZoneCount", 1);
        c.put("shareType", 1);
        backend.putFile("share-" + id + ".png", png());
        return c;
    }

    // ------------------------------------------------------------------ coupons

    /** The signed-in account's coupon orders, issued from the coupon definitions on first sight. */
    private Map<String, Object> couponList(StandInBackend.Call call) {
        if (call.account == null) return StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : orders(call.account.id)) {
            Map<String, Object> shown = new LinkedHashMap<>(o);
            shown.put("statusView", (Integer) o.get("status") == 2 ? "已领取" : "未领取");
            list.add(shown);
        }
        return StandInBackend.success(list.size(), list);
    }

    /** Claims one of the account's orders; a claimed one is refused. */
    private Map<String, Object> receiveCoupon(StandInBackend.Call call) {
        if (call.account == null) return StandInBackend.envelope(StandInBackend.CODE_LOGIN_INVALID, "请先登录", null);
        for (Map<String, Object> o : orders(call.account.id)) {
            if (!String.valueOf(o.get("id")).equals(call.param("orderId"))) continue;
            if ((Integer) o.get("status") == 2) return StandInBackend.envelope(CODE_ALREADY_CLAIMED, "该优惠券已领取", null);
            o.put("status", 2);
            return StandInBackend.success(1, o.get("id"));
        }
        return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "优惠券不存在", null);
    }

    /** The account's orders (each: id, couponId, couponCode, couponName, couponDiscount, times, status 1/2, describe). */
    private List<Map<String, Object>> orders(int accountId) {
        List<Map<String, Object>> orders = couponOrders.computeIfAbsent(accountId, k -> new ArrayList<>());
        for (Map<String, Object> c : coupons.subList(orders.size(), coupons.size())) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", backend.nextId());
            o.putAll(c);
            o.put("status", 1);
            orders.add(o);
        }
        return orders;
    }

    // ------------------------------------------------------------------ helpers

    /** Records matching year, zone and (when given) a type path prefix; null when year or zone is not a number. */
    private List<Subsidy> select(String year, String zoneId, String typeNamePath) {
        if (!StandInBackend.isNumber(year) || !StandInBackend.isNumber(zoneId)) return null;
        String prefix = typeNamePath == null || typeNamePath.isEmpty() ? null : typeNamePath + "|";
        List<Subsidy> out = new ArrayList<>();
        for (Subsidy s : subsidies) {
            if (s.year != Integer.parseInt(year) || s.zoneId != Integer.parseInt(zoneId)) continue;
            if (prefix != null && !(String.join("|", s.path) + "|").startsWith(prefix)) continue;
            out.add(s);
        }
        return out;
    }

    private Subsidy byId(String id) {
        for (Subsidy s : subsidies) if (String.valueOf(s.id).equals(id)) return s;
        return null;
    }

    private Map<String, Object> subsidyJson(Subsidy s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("year", String.valueOf(s.year));
        m.put("zoneId", String.valueOf(s.zoneId));
        m.put("zoneName", zoneName(s.zoneId));
        m.put("type", s.path[0]);
        m.put("detailType", s.path[1]);
        m.put("model", s.path[2]);
        m.put("level", s.path[3]);
        m.put("typeNamePath", String.join("|", s.path));
        m.put("config", s.config);
        m.put("centralSubsidy", s.centralSubsidy);
        m.put("provinceSubsidy", s.provinceSubsidy);
        boolean current = s.year == latestYear();
        m.put("status", current ? 1 : 2);
        m.put("statusView", current ? "执行中" : "已结束");
        return m;
    }

    private int latestYear() {
        int latest = 0;
        for (Subsidy s : subsidies) latest = Math.max(latest, s.year);
        return latest;
    }

    private String zoneName(int zoneId) {
        Map<String, Object> zone = backend.zonePathOf(zoneId);
        return zone == null ? null : (String) zone.get("baseZoneName");
    }

    /** Who a query counts against: the signed-in account, else the device. */
    private static String who(StandInBackend.Call call) {
        return call.account != null ? "account:" + call.account.id : "device:" + call.query.get("device_no");
    }

    private static byte[] png() {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, 0x0099FF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static class Subsidy {
        int id;
        int year;
        int zoneId;
        String[] path;
        String config;
        int centralSubsidy;
        int provinceSubsidy;
        String product;
        String version;
        String factory;
    }
}
