// Stand-in for the app gateway's geocoder (not part of the app): answers the reverse geocoding
// from the backend's zones, each with a plain position, the nearest one winning.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The reverse geocoding that GeocodeRepository asks: the zone nearest to the point, as country, province, city and district. */
public class GeocodeDesk {

    private final StandInBackend backend;

    public GeocodeDesk(StandInBackend backend) {
        this.backend = backend;
        backend.serve("/open/app/geocode/reverseGeocoding", this::reverseGeocoding);
    }

    private Map<String, Object> reverseGeocoding(StandInBackend.Call call) {
        String lat = call.param("latitude");
        String lon = call.param("longitude");
        List<String> names;
        try {
            names = backend.nearestZoneNames(Double.parseDouble(lon), Double.parseDouble(lat));
        } catch (NumberFormatException | NullPointerException e) {
            return StandInBackend.envelope(400, "坐标错误", null);
        }
        if (names.size() < 4) return StandInBackend.envelope(StandInBackend.CODE_NOT_FOUND, "未匹配到地区", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lat", lat);
        data.put("lon", lon);
        data.put("address", String.join("", names.subList(1, names.size())));
        data.put("country", names.get(0));
        data.put("province", names.get(1));
        data.put("city", names.get(2));
        data.put("district", names.get(3));
        data.put("type", call.param("type"));
        return StandInBackend.success(1, data);
    }
}
