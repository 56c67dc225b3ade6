// Stand-in for the map service's place search (not part of the app): answers GET /v2/search, whatever
// host the request line names (the JVM's http proxy points at this backend), from a list of places.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The keyword search that GeocodeRepository.searchPlace sends: the places whose name or address holds the keyword. */
public class PlaceSearchDesk {

    /** The status of an answer with places; an answer without any carries another code. */
    public static final int INFOCODE_OK = 1000;
    public static final int INFOCODE_NO_RESULT = 1001;

    private final StandInBackend backend;
    private final List<Map<String, Object>> places = new ArrayList<>();

    public PlaceSearchDesk(StandInBackend backend) {
        this.backend = backend;
        addPlace("海口市龙华区人民政府", "海南省海口市龙华区龙华路1号", 110.29, 19.98);
        addPlace("龙华区农机服务站", "海南省海口市龙华区滨海大道88号", 110.30, 19.99);
        addPlace("海口市农业农村局", "海南省海口市市区国兴大道9号", 110.33, 20.03);
        backend.serve("/v2/search", this::search);
    }

    /** Adds a place that later searches find by a word of its name or address. */
    public void addPlace(String name, String address, double lon, double lat) {
        synchronized (backend) {
            Map<String, Object> place = new LinkedHashMap<>();
            place.put("name", name);
            place.put("address", address);
            place.put("lonlat", lon + "," + lat);
            places.add(place);
        }
    }

    private Map<String, Object> search(StandInBackend.Call call) {
        Map<String, Object> params = call.json("postStr");
        String keyWord = params.get("keyWord") == null ? "" : params.get("keyWord").toString();
        int start = number(params.get("start"), 0);
        int count = number(params.get("count"), 10);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : places) {
            if (!keyWord.isEmpty() && (place.get("name").toString().contains(keyWord)
                    || place.get("address").toString().contains(keyWord))) found.add(place);
        }
        Map<String, Object> status = new LinkedHashMap<>();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("count", found.size());
        answer.put("resultType", 1);
        if (found.isEmpty()) {
            status.put("infocode", INFOCODE_NO_RESULT);
            status.put("cndesc", "没有结果");
        } else {
            status.put("infocode", INFOCODE_OK);
            status.put("cndesc", "服务正常");
            answer.put("pois", new ArrayList<>(found.subList(Math.min(start, found.size()), Math.min(start + count, found.size()))));
        }
        answer.put("status", status);
        return answer;
    }

    private static int number(Object value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
