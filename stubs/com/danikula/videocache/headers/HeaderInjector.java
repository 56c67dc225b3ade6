// Stand-in for AndroidVideoCache as bundled with GSYVideoPlayer's proxy cache (not served): supplies the HTTP
// headers the caching proxy sends for a url.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
