// Stand-in for the app's backend server (not part of the app): the endpoint the Flutter channel's
// link share reports to (share logs with what was shared and by whom).
package backend;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the share logs that the app posts as one JSON text in the field contentJSON. */
public class FlutterDesk {

    private final StandInBackend backend;
    private final List<Map<String, Object>> shareLogs = new ArrayList<>();

    public FlutterDesk(StandInBackend backend) {
        this.backend = backend;
        backend.serve("/dms/log/share/save", this::saveShareLog);
    }

    /** The share logs so far, oldest first, each as the fields of its contentJSON. */
    public List<Map<String, Object>> shareLogs() {
        synchronized (backend) {
            return new ArrayList<>(shareLogs);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> saveShareLog(StandInBackend.Call call) {
        String content = call.param("contentJSON");
        if (content == null || !content.trim().startsWith("{")) {
            return StandInBackend.envelope(400, "分享内容不能为空", null);
        }
        shareLogs.add(new Gson().fromJson(content, LinkedHashMap.class));
        return StandInBackend.success(1, null);
    }
}
