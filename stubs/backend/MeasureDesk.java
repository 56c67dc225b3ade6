// Stand-in for the app's backend server (not part of the app): the area-measuring endpoints (plots per account)
// (a plot's map snapshot goes through WebDesk's batch file upload).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each account's saved plots, newest first, as the save form sent them, and answers the
 * list, info, show and delete calls from them. Saving with an id renames that plot (or updates
 * whatever fields come along).
 */
public class MeasureDesk {

    /** The answer for a request without a signed-in account. */
    static final int CODE_NOT_SIGNED_IN = StandInBackend.CODE_LOGIN_INVALID;

    private static final String[] TEXT_FIELDS = {"name", "areaMu", "areaSquareMeter", "areaHectare", "perimeter",
            "points", "address", "areaPic"};

    private final StandInBackend backend;
    private final Map<Integer, List<Map<String, Object>>> plots = new LinkedHashMap<>();

    public MeasureDesk(StandInBackend backend) {
        this.backend = backend;
        backend.serve("/base/tools/area/measure/save", this::save);
        backend.serve("/base/tools/area/measure/list", this::list);
        backend.serve("/base/tools/area/measure/info", this::info);
        backend.serve("/base/tools/area/measure/show", this::show);
        backend.serve("/base/tools/area/measure/delete", this::delete);
    }

    /** The plots of an account, newest first. */
    public synchronized List<Map<String, Object>> plotsOf(int accountId) {
        return plots.computeIfAbsent(accountId, id -> new ArrayList<>());
    }

    private Map<String, Object> save(StandInBackend.Call call) {
        if (call.account == null) return notSignedIn();
        String id = call.param("id");
        Map<String, Object> plot;
        if (id != null) {
            plot = find(call.account.id, id);
            if (plot == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "地块不存在", null);
        } else {
            plot = new LinkedHashMap<>();
            plot.put("id", backend.nextId());
            plot.put("createTime", System.currentTimeMillis());
            plotsOf(call.account.id).add(0, plot);
        }
        for (String field : TEXT_FIELDS) {
            String value = call.param(field);
            if (value != null) plot.put(field, value);
        }
        putNumber(plot, "type", call.param("type"), true);
        putNumber(plot, "layerType", call.param("layerType"), true);
        putNumber(plot, "areaLat", call.param("areaLat"), false);
        putNumber(plot, "areaLng", call.param("areaLng"), false);
        return StandInBackend.success(1, plot.get("id"));
    }

    private Map<String, Object> list(StandInBackend.Call call) {
        if (call.account == null) return notSignedIn();
        List<Map<String, Object>> all = plotsOf(call.account.id);
        int page = StandInBackend.isNumber(call.param("page")) ? Math.max(1, Integer.parseInt(call.param("page"))) : 1;
        int rows = StandInBackend.isNumber(call.param("rows")) ? Math.max(1, Integer.parseInt(call.param("rows"))) : 20;
        int from = Math.min(all.size(), (page - 1) * rows);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("areaSum", areaSum(all));
        data.put("toolsAreaMeasures", new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows))));
        return StandInBackend.success(all.size(), data);
    }

    private Map<String, Object> info(StandInBackend.Call call) {
        if (call.account == null) return notSignedIn();
        Map<String, Object> plot = find(call.account.id, call.param("id"));
        if (plot == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "地块不存在", null);
        return StandInBackend.success(1, plot);
    }

    /** The points (JSON lists of LatLng) of every plot of the account. */
    private Map<String, Object> show(StandInBackend.Call call) {
        if (call.account == null) return notSignedIn();
        List<Object> points = new ArrayList<>();
        for (Map<String, Object> plot : plotsOf(call.account.id)) {
            if (plot.get("points") != null) points.add(plot.get("points"));
        }
        return StandInBackend.success(points.size(), points);
    }

    private Map<String, Object> delete(StandInBackend.Call call) {
        if (call.account == null) return notSignedIn();
        Map<String, Object> plot = find(call.account.id, call.param("id"));
        if (plot == null) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "地块不存在", null);
        List<Map<String, Object>> all = plotsOf(call.account.id);
        all.remove(plot);
        Map<String, Object> left = new LinkedHashMap<>();
        left.put("total", all.size());
        left.put("sumArea", String.valueOf(areaSum(all)));
        return StandInBackend.success(all.size(), left);
    }

    private Map<String, Object> find(int accountId, String id) {
        if (!StandInBackend.isNumber(id)) return null;
        for (Map<String, Object> plot : plotsOf(accountId)) {
            if (plot.get("id").equals(Integer.parseInt(id))) return plot;
        }
        return null;
    }

    private static double areaSum(List<Map<String, Object>> all) {
        double sum = 0;
        for (Map<String, Object> plot : all) {
            Object mu = plot.get("areaMu");
            if (mu != null && String.valueOf(mu).matches("-?\\d+(\\.\\d+)?")) sum += Double.parseDouble(String.valueOf(mu));
        }
        return Math.round(sum * 100) / 100.0;
    }

    private static void putNumber(Map<String, Object> plot, String field, String value, boolean whole) {
        if (value == null || !value.matches("-?\\d+(\\.\\d+)?")) return;
        plot.put(field, whole ? (Object) Integer.valueOf(value.split("\\.")[0]) : (Object) Double.valueOf(value));
    }

    private static Map<String, Object> notSignedIn() {
        return StandInBackend.envelope(CODE_NOT_SIGNED_IN, "请先登录", null);
    }
}
