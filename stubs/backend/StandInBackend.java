// Stand-in for the app's backend server (not part of the app): answers, on loopback, the endpoints the start chain calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds accounts, issued tokens, app versions, channel configs, config values, zones, adverts,
 * wheel activities, hot words and files, and computes each answer from the request and that state.
 * Every answer is the app's envelope {"code":0,"msg":..,"result":{"total":..,"data":..}}; code 0
 * is success. The app sends client_type, device_no and access_token in the query and its fields
 * form-encoded.
 *
 * <p>Point the app at it before its first request: {@code System.setProperty("quavibex.api.baseUrl",
 * backend.start())} (or {@code api.ApiHost.setBaseUrl(url)}), see api/ApiHost.kt.
 */
public class StandInBackend {

    /** Access token that was issued but has expired or been replaced; TokenInterceptor refreshes on it. */
    public static final int CODE_TOKEN_EXPIRED = 20005;
    /** Refresh token unknown, used up or not the sender's; StartViewModel logs the user out on it. */
    public static final int CODE_LOGIN_INVALID = 20001;
    /** No record for the request (market code, config code, address); ChannelViewModel then uses its defaults. */
    public static final int CODE_NOT_FOUND = 10007;

    /** Advert kinds, as the app sends them in "type": 1 dialog advert, 3 splash advert; 2 is used here for the banner list. */
    public static final int AD_DIALOG = 1;
    public static final int AD_BANNER = 2;
    public static final int AD_SPLASH = 3;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Tokens> accessTokens = new HashMap<>();
    private final Map<String, Tokens> refreshTokens = new HashMap<>();
    private final Set<String> expiredAccessTokens = new LinkedHashSet<>();
    private final Set<String> deviceIds = new LinkedHashSet<>();
    private final List<String> requestLog = new ArrayList<>();
    private final Map<String, Version> versions = new HashMap<>();
    private final Map<String, Map<String, Object>> channels = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> configs = new LinkedHashMap<>();
    private final Map<Integer, Zone> zones = new LinkedHashMap<>();
    private final List<Advert> adverts = new ArrayList<>();
    private final List<long[]> wheelActivities = new ArrayList<>();
    private final List<Map<String, Object>> keywords = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Each area's endpoints by path; the area classes of this package add theirs through {@link #serve}. */
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private int nextId = 1;
    /** The login area's endpoints; its SMS codes are read through {@link LoginDesk#lastCode}. */
    public final LoginDesk login;
    /** The account area's endpoints; its SMS codes, likes and addresses are read and set through it. */
    public final AccountDesk accountDesk;
    /** The message centre's endpoints; tests add messages through it. */
    public final MessageDesk messages;
    /** The H5 pages' endpoints (uploads, brand QR codes, policy mails, H5 adverts); tests read and add through it. */
    public final WebDesk web;
    /** The oil-drop campaign's endpoints; tests read its activity and drops through it. */
    public final OilDesk oil;

    public final FlutterDesk flutter;
    /** The map service's place search (served on /v2/search); tests add places through it. */
    public final PlaceSearchDesk places;

    public StandInBackend() {
        seed();
        // Each area's endpoints: one class per area in this package, each given this backend.
        login = new LoginDesk(this);
        new NewsDesk(this);
        accountDesk = new AccountDesk(this);
        new AuthDesk(this);
        messages = new MessageDesk(this);
        new ToolsDesk(this);
        web = new WebDesk(this);
        new MachineDesk(this);
        new MeasureDesk(this);
        oil = new OilDesk(this);
        new AdvertDesk(this);
        flutter = new FlutterDesk(this);
        new GeocodeDesk(this);
        places = new PlaceSearchDesk(this);
    }

    /** What one request brings: method, path, query, form fields (form-encoded bodies), raw body and the signed-in account. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final byte[] body;
        public final String contentType;
        /** The account whose valid access_token came with the request, or null. */
        public final Account account;

        Call(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body,
             String contentType, Account account) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.contentType = contentType;
            this.account = account;
        }

        /** A form field, or else the query parameter of that name. */
        public String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        /** The body as a JSON object (an empty map when it is empty or not JSON). */
        public Map<String, Object> json() {
            return jsonObject(new String(body, StandardCharsets.UTF_8));
        }

        /** A form field, or else the query parameter, as a JSON object (an empty map when it is missing or not JSON). */
        public Map<String, Object> json(String name) {
            return jsonObject(param(name));
        }

        @SuppressWarnings("unchecked")
        private static Map<String, Object> jsonObject(String text) {
            if (text == null || !text.trim().startsWith("{")) return new LinkedHashMap<>();
            return new Gson().fromJson(text, LinkedHashMap.class);
        }
    }

    /** An endpoint of an area: the envelope it answers for a call. Called holding the backend's lock. */
    public interface Endpoint {
        Map<String, Object> answer(Call call);
    }

    /** Serves path with endpoint (an area class adds its endpoints this way). */
    public synchronized void serve(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The endpoint served at path, or null (an area may wrap another area's endpoint). */
    public synchronized Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** A fresh id for a record of any area. */
    public synchronized int nextId() {
        return nextId++;
    }

    /** The accounts by id. */
    public synchronized Map<Integer, Account> accounts() {
        return accounts;
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts on 127.0.0.1 with an ephemeral port and returns the base URL, e.g. "http://127.0.0.1:41234/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The H5 pages' base URL points at this backend (no page content is served: Robolectric runs no JS).
        putConfig("INSURANCE_AGENT_H5_URL", "代言人H5地址", baseUrl + "h5/agent/");
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    // ------------------------------------------------------------------ seeding and inspection

    private void seed() {
        Account demo = addAccount("13800000001", "张三", 0);
        demo.zoneId = 3231;
        demo.password = "abc123456";
        setLatestVersion(8, 1, "1.0.0", false, "首个版本", "app-1.0.0.apk", "apk".getBytes(StandardCharsets.UTF_8));
        setChannelConfig("sijiweinong", "农机人", true, true, 1);
        setChannelConfig("huawei", "华为应用市场", false, true, 0);
        addZone(0, -1, "中国");
        addZone(2199, 0, "海南省");
        addZone(2200, 2199, "海口市");
        addZone(3231, 2200, "市区");
        addZone(3232, 2200, "龙华区");
        placeZone(3231, 110.33, 20.03);
        placeZone(3232, 110.29, 19.98);
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        byte[] png = AdvertDesk.plainImage("png", 0x388E3C);
        addAdvert(AD_BANNER, "1", null, "首页横幅", "banner-home.png", png, now - day, now + 30 * day);
        addAdvert(AD_BANNER, "2", "0.2199", "农机横幅", "banner-machine.png", png, now - day, now + 30 * day);
        Advert dialog = addAdvert(AD_DIALOG, "1", "0.2199.2200", "首页弹窗", "dialog-home.png", png, now - day, now + 30 * day);
        dialog.floatIconStatus = 1;
        dialog.floatIconFile = "float-icon.gif";
        putFile(dialog.floatIconFile, AdvertDesk.plainImage("gif", 0xF57C00));
        addAdvert(AD_SPLASH, null, "0.2199", "开屏广告", "splash.png", png, now - day, now + 30 * day);
        addWheelActivity(now - day, now + 7 * day);
        addKeyword(1, "拖拉机", 1);
        addKeyword(1, "农机补贴", 2);
        addKeyword(2, "收割机", 1);
    }

    /** Adds an account (status 1 = agent application under review) and returns it; its fields may be changed. */
    public synchronized Account addAccount(String telephone, String name, int status) {
        Account a = new Account();
        a.id = 1000 + nextId++;
        a.accountNo = telephone;
        a.telephone = telephone;
        a.name = name;
        a.nickName = name;
        a.status = status;
        accounts.put(a.id, a);
        return a;
    }

    public synchronized Account account(int id) {
        return accounts.get(id);
    }

    /** Issues a new token pair for the account, as a login would; store it in the app to be signed in. */
    public synchronized Tokens issueTokens(int accountId) {
        if (!accounts.containsKey(accountId)) throw new IllegalArgumentException("no account " + accountId);
        Tokens t = new Tokens(accountId, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID());
        accessTokens.put(t.accessToken, t);
        refreshTokens.put(t.refreshToken, t);
        return t;
    }

    /** Makes an issued access token answer {@link #CODE_TOKEN_EXPIRED}; its refresh token stays usable. */
    public synchronized void expireAccessToken(String accessToken) {
        if (accessTokens.remove(accessToken) != null) expiredAccessTokens.add(accessToken);
    }

    public synchronized boolean isAccessTokenValid(String accessToken) {
        return accessTokens.containsKey(accessToken);
    }

    public synchronized boolean isRefreshTokenValid(String refreshToken) {
        return refreshTokens.containsKey(refreshToken);
    }

    /** Device ids (the device_no query parameter) seen in requests, in order of first sight. */
    public synchronized Set<String> seenDeviceIds() {
        return new LinkedHashSet<>(deviceIds);
    }

    /** "METHOD /path" of every request received, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requestLog);
    }

    /** Sets the latest version for a client type (the app sends client_type 8); the package is served under files/. */
    public synchronized void setLatestVersion(int clientType, int versionId, String versionName, boolean force,
                                              String upgradeText, String fileName, byte[] apk) {
        Version v = new Version();
        v.versionId = versionId;
        v.versionName = versionName;
        v.force = force;
        v.upgradeText = upgradeText;
        v.fileName = fileName;
        putFile(fileName, apk);
        versions.put(String.valueOf(clientType), v);
    }

    public synchronized void clearLatestVersion(int clientType) {
        versions.remove(String.valueOf(clientType));
    }

    /** Channel (app market) switches: whether the insurance and finance tabs are offered, and the insurance review flag. */
    public synchronized void setChannelConfig(String marketCode, String marketName, boolean insurance, boolean finance,
                                              Integer checkInsurance) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("appMarketCode", marketCode);
        c.put("appMarketName", marketName);
        c.put("isAccessInsurance", insurance ? "Y" : "N");
        c.put("isAccessFinance", finance ? "Y" : "N");
        c.put("isCheckInsurance", checkInsurance);
        channels.put(marketCode, c);
    }

    /** A config value looked up by code through /open/config/info. */
    public synchronized void putConfig(String code, String name, String value) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", nextId++);
        c.put("code", code);
        c.put("name", name);
        c.put("value", value);
        configs.put(code, c);
    }

    /** A zone of the region tree; parentId -1 for the root. Id paths look like "0.2199.2200.3231". */
    public synchronized void addZone(int id, int parentId, String name) {
        Zone z = new Zone();
        z.id = id;
        z.parentId = parentId;
        z.name = name;
        zones.put(id, z);
    }

    /** Gives a zone a plain position, which the reverse geocoding ({@link GeocodeDesk}) matches by nearness. */
    public synchronized void placeZone(int id, double lon, double lat) {
        zones.get(id).position = new double[] {lon, lat};
    }

    /** The names from the root down to the positioned zone nearest to (lon, lat); empty when no zone has a position. */
    public synchronized List<String> nearestZoneNames(double lon, double lat) {
        Zone best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Zone z : zones.values()) {
            if (z.position == null) continue;
            double dx = z.position[0] - lon, dy = z.position[1] - lat, d = dx * dx + dy * dy;
            if (d < bestDistance) {
                best = z;
                bestDistance = d;
            }
        }
        List<String> names = new ArrayList<>();
        if (best != null) for (Zone step : chain(best)) names.add(step.name);
        return names;
    }

    /**
     * Adds an enabled advert of the given kind ({@link #AD_DIALOG}, {@link #AD_BANNER}, {@link #AD_SPLASH})
     * for a page ("putModel", null = every page) and zone (id path prefix, null = every zone); the image
     * bytes are served under files/. Returns the record, whose fields may be changed.
     */
    public synchronized Advert addAdvert(int type, String putModel, String zoneIdPath, String name, String fileName,
                                         byte[] image, long startTime, long endTime) {
        Advert a = new Advert();
        a.id = nextId++;
        a.type = type;
        a.putModel = putModel;
        a.zoneIdPath = zoneIdPath;
        a.name = name;
        a.fileName = fileName;
        a.startTime = startTime;
        a.endTime = endTime;
        putFile(fileName, image);
        adverts.add(a);
        return a;
    }

    /** The advert with that id, or null. */
    public synchronized Advert advert(int id) {
        for (Advert a : adverts) if (a.id == id) return a;
        return null;
    }

    public synchronized void clearAdverts() {
        adverts.clear();
    }

    /** A lucky-wheel activity running from startTime to endTime (epoch millis). */
    public synchronized void addWheelActivity(long startTime, long endTime) {
        wheelActivities.add(new long[]{startTime, endTime});
    }

    public synchronized void clearWheelActivities() {
        wheelActivities.clear();
    }

    /** A search hot word; type 1 is the home page's, 2 the machine page's. */
    public synchronized void addKeyword(int type, String keyword, int seq) {
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("id", nextId++);
        k.put("keyword", keyword);
        k.put("seq", seq);
        k.put("status", 1);
        k.put("type", type);
        keywords.add(k);
    }

    /** Stores a file served at GET files/&lt;name&gt;. */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** A file served at GET files/&lt;name&gt;, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            boolean formBody = contentType == null || contentType.startsWith("application/x-www-form-urlencoded");
            Map<String, String> form = formBody ? parseForm(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
            byte[] file;
            Object answer;
            synchronized (this) {
                requestLog.add(ex.getRequestMethod() + " " + path);
                String device = query.get("device_no");
                if (device != null && !device.isEmpty()) deviceIds.add(device);
                file = path.startsWith("/files/") ? files.get(path.substring("/files/".length())) : null;
                Tokens signedIn = accessTokens.get(query.get("access_token"));
                Call call = new Call(ex.getRequestMethod(), path, query, form, body, contentType,
                        signedIn == null ? null : accounts.get(signedIn.accountId));
                answer = file != null ? null : answer(call);
            }
            if (file != null) {
                send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", file);
            } else if (answer == null) {
                send(ex, 404, "application/json;charset=UTF-8",
                        gson.toJson(envelope(404, "no such endpoint: " + path, null)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The envelope for a request, or null when the path is not served. Called holding the lock. */
    private Map<String, Object> answer(Call call) {
        String path = call.path;
        Map<String, String> query = call.query;
        Map<String, String> form = call.form;
        String accessToken = query.get("access_token");
        boolean refresh = path.equals("/login/agent/refresh/token");
        if (!refresh && accessToken != null && expiredAccessTokens.contains(accessToken)) {
            return envelope(CODE_TOKEN_EXPIRED, "access_token已过期", null);
        }
        switch (path) {
            case "/login/agent/refresh/token":
                return refreshToken(form.get("refresh_token"), form.get("id"));
            case "/login/agent/version/upgrade":
                return latestVersion(query.get("client_type"));
            case "/login/agent/market/switch":
                return channelConfig(form.get("appMarketCode"));
            case "/open/config/info":
                return configInfo(form.get("code"));
            case "/open/activity/wheel/judge/ongoing":
                return wheelOngoing();
            case "/open/financial/dispatch":
                return zoneByAddress(form.get("apiCode"), form.get("address"));
            case "/open/advert/customer/banner/select":
                return banners(form);
            case "/open/advert/customer/select":
                return singleAdvert(form);
            case "/media/open/search/hotwords":
                return hotWords(form.get("type"));
            default:
                Endpoint e = endpoints.get(path);
                return e == null ? null : e.answer(call);
        }
    }

    /** A new token pair for a refresh token this backend issued (and, when id is numeric, to that account); the old pair stops working. */
    private Map<String, Object> refreshToken(String refreshToken, String id) {
        Tokens old = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (old == null || (isNumber(id) && Integer.parseInt(id) != old.accountId)) {
            return envelope(CODE_LOGIN_INVALID, "登录已过期，请重新登录", null);
        }
        refreshTokens.remove(old.refreshToken);
        if (accessTokens.remove(old.accessToken) != null) expiredAccessTokens.add(old.accessToken);
        Tokens fresh = issueTokens(old.accountId);
        Map<String, Object> user = accounts.get(old.accountId).toJson(zonePathOf(accounts.get(old.accountId).zoneId));
        user.put("accessToken", fresh.accessToken);
        user.put("refreshToken", fresh.refreshToken);
        return success(1, user);
    }

    /** The version record for the sender's client_type; no record gives data null (the app then stays). */
    private Map<String, Object> latestVersion(String clientType) {
        Version v = clientType == null ? null : versions.get(clientType);
        if (v == null) return success(0, null);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("versionId", v.versionId);
        d.put("isForceUpdate", v.force ? 0 : 1); // the app reads 0 as "forced"
        d.put("currentName", v.versionName);
        d.put("currentPath", baseUrl + "files/" + v.fileName);
        d.put("upgradeText", v.upgradeText);
        d.put("md5", md5(files.get(v.fileName)));
        return success(1, d);
    }

    private Map<String, Object> channelConfig(String marketCode) {
        Map<String, Object> c = marketCode == null ? null : channels.get(marketCode);
        if (c == null) return envelope(CODE_NOT_FOUND, "渠道未配置", null);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", c);
        return envelope(0, "success", result);
    }

    private Map<String, Object> configInfo(String code) {
        Map<String, Object> c = code == null ? null : configs.get(code);
        if (c == null) return envelope(CODE_NOT_FOUND, "配置不存在", null);
        return success(1, c);
    }

    private Map<String, Object> wheelOngoing() {
        long now = System.currentTimeMillis();
        boolean ongoing = false;
        for (long[] a : wheelActivities) ongoing |= a[0] <= now && now < a[1];
        return success(1, ongoing);
    }

    /** FIN1001: the deepest zone whose names along its path all appear, in order, in the address. */
    private Map<String, Object> zoneByAddress(String apiCode, String address) {
        if (!"FIN1001".equals(apiCode) || address == null) return envelope(CODE_NOT_FOUND, "参数错误", null);
        Zone best = null;
        int bestDepth = 0;
        for (Zone z : zones.values()) {
            List<Zone> chain = chain(z);
            int from = 0;
            boolean all = chain.size() > 1;
            for (Zone step : chain.subList(1, chain.size())) {
                int at = address.indexOf(step.name, from);
                if (at < 0) { all = false; break; }
                from = at + step.name.length();
            }
            if (all && chain.size() > bestDepth) {
                best = z;
                bestDepth = chain.size();
            }
        }
        if (best == null) return envelope(CODE_NOT_FOUND, "未匹配到地区", null);
        return success(1, zoneJson(best));
    }

    /** Enabled, unexpired banners for the page (putModel) and the sender's zone, in the order they were added. */
    private Map<String, Object> banners(Map<String, String> form) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Advert a : matching(AD_BANNER, form)) list.add(a.toJson(baseUrl));
        return success(list.size(), list);
    }

    /** The newest matching advert of the requested type (1 dialog, 3 splash), or data null. */
    private Map<String, Object> singleAdvert(Map<String, String> form) {
        if (!isNumber(form.get("type"))) return envelope(CODE_NOT_FOUND, "参数错误", null);
        List<Advert> list = matching(Integer.parseInt(form.get("type")), form);
        if (list.isEmpty()) return success(0, null);
        return success(1, list.get(list.size() - 1).toJson(baseUrl));
    }

    private List<Advert> matching(int type, Map<String, String> form) {
        long now = System.currentTimeMillis();
        String zonePath = form.get("baseZoneIdPath");
        String putModel = form.get("putModel");
        List<Advert> out = new ArrayList<>();
        for (Advert a : adverts) {
            boolean zoneOk = a.zoneIdPath == null
                    || (zonePath != null && (zonePath.equals(a.zoneIdPath) || zonePath.startsWith(a.zoneIdPath + ".")));
            boolean modelOk = a.putModel == null || a.putModel.equals(putModel);
            boolean putTypeOk = form.get("putType") == null || form.get("putType").equals(String.valueOf(a.putType));
            if (a.type == type && putTypeOk && a.status == 1 && a.endTime > now && zoneOk && modelOk) out.add(a);
        }
        return out;
    }

    private Map<String, Object> hotWords(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> k : keywords) if (String.valueOf(k.get("type")).equals(type)) list.add(k);
        list.sort(Comparator.comparingInt(k -> (Integer) k.get("seq")));
        return success(list.size(), list);
    }

    // ------------------------------------------------------------------ helpers

    private List<Zone> chain(Zone z) {
        List<Zone> chain = new ArrayList<>();
        for (Zone at = z; at != null; at = zones.get(at.parentId)) chain.add(at);
        Collections.reverse(chain);
        return chain;
    }

    private Map<String, Object> zoneJson(Zone z) {
        List<Zone> chain = chain(z);
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        StringBuilder view = new StringBuilder();
        for (Zone step : chain) {
            ids.append(ids.length() == 0 ? "" : ".").append(step.id);
            if (step.parentId < 0) continue; // the root has no name in name paths
            names.append(names.length() == 0 ? "" : ">").append(step.name);
            view.append(step.name);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("baseZoneId", z.id);
        d.put("baseZoneName", z.name);
        d.put("baseZoneIdPath", ids.toString());
        d.put("baseZoneNamePath", names.toString());
        d.put("baseZoneNamePathView", view.toString());
        return d;
    }

    public Map<String, Object> zonePathOf(Integer zoneId) {
        Zone z = zoneId == null ? null : zones.get(zoneId);
        return z == null ? null : zoneJson(z);
    }

    static Map<String, Object> success(int total, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", total);
        result.put("data", data);
        return envelope(0, "success", result);
    }

    static Map<String, Object> envelope(int code, String msg, Object result) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("msg", msg);
        e.put("result", result);
        return e;
    }

    static boolean isNumber(String s) {
        return s != null && s.matches("-?\\d{1,9}");
    }

    static String md5(byte[] bytes) {
        if (bytes == null) return null;
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ------------------------------------------------------------------ records

    /** An account as the login and refresh answers describe it (LoginBean); status 1 = agent application under review. */
    public static class Account {
        public int id;
        public Integer type = 1;
        public String name;
        public String nickName;
        public String accountNo;
        public String telephone;
        public String avatarUrl;
        public Integer authStatus = 0;
        public Integer status;
        public Integer userType = 1;
        public Integer zoneId;
        /** The login password (never in toJson); null until one is set. */
        public String password;

        public Map<String, Object> toJson(Map<String, Object> zone) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("type", type);
            m.put("name", name);
            m.put("nickName", nickName);
            m.put("accountNo", accountNo);
            m.put("telephone", telephone);
            m.put("avatarUrl", avatarUrl);
            m.put("authStatus", authStatus);
            m.put("status", status);
            m.put("userType", userType);
            m.put("isInitPassword", password == null ? 0 : 1);
            if (zone != null) {
                Map<String, Object> plus = new LinkedHashMap<>();
                plus.put("baseZoneId", zone.get("baseZoneId"));
                plus.put("baseZoneName", zone.get("baseZoneName"));
                plus.put("baseZoneIdPath", zone.get("baseZoneIdPath"));
                plus.put("baseZoneNamePath", zone.get("baseZoneNamePath"));
                m.put("plus", plus);
            }
            return m;
        }
    }

    /** A token pair issued to an account. */
    public static class Tokens {
        public final int accountId;
        public final String accessToken;
        public final String refreshToken;

        Tokens(int accountId, String accessToken, String refreshToken) {
            this.accountId = accountId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    /** An advert record (banner, dialog or splash); status 1 = enabled, flag 1 = shown, time = seconds on screen. */
    public static class Advert {
        public int id;
        public int type;
        public int putType = 2;
        public String putModel;
        public String zoneIdPath;
        public String name;
        public String fileName;
        public long startTime;
        public long endTime;
        public int status = 1;
        public int flag = 1;
        public int time = 3;
        public int linkType = 0;
        public String linkContent;
        /** The link's target: news or machine id, route path with its query (linkRoute.path), float icon. */
        public Long newsId;
        public Long putId;
        public String linkPath;
        public int floatIconStatus = 0;
        public String floatIconFile;
        /** Clicks reported through AdvertDesk. */
        public int clicks;

        Map<String, Object> toJson(String baseUrl) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("putType", putType);
            m.put("type", type);
            m.put("name", name);
            m.put("image", baseUrl + "files/" + fileName);
            m.put("linkType", linkType);
            m.put("linkContent", linkContent);
            m.put("status", status);
            m.put("startTime", startTime);
            m.put("endTime", endTime);
            m.put("flag", flag);
            m.put("time", time);
            m.put("newsId", newsId);
            m.put("putId", putId);
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("path", linkPath);
            m.put("linkRoute", route);
            m.put("floatIconStatus", floatIconStatus);
            m.put("floatIconUrl", floatIconFile == null ? null : baseUrl + "files/" + floatIconFile);
            return m;
        }
    }

    private static class Version {
        int versionId;
        String versionName;
        boolean force;
        String upgradeText;
        String fileName;
    }

    private static class Zone {
        int id;
        int parentId;
        String name;
        /** A plain position (longitude, latitude) for the geocoder; null for zones without one. */
        double[] position;
    }
}
