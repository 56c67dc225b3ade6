package proxy;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

public class ProxyHeaders implements com.danikula.videocache.headers.HeaderInjector {

    /**
     * One static mutable map shared by all instances and urls; a HashMap, so concurrent writers
     * need their own locking.
     */
    public final static Map<String, String> headers = new HashMap<>();

    /**
     * Returns the shared headers for every url.
     *
     * @param url the requested url, not used.
     * @return HTTP headers.
     */
    @Override
    public Map<String, String> addHeaders(String url) {
        // The same map instance is returned every time, so callers see later changes to it.
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }

}
