// Stand-in for the FlutterBoost library's view-container interface (not served), under the short
// package the app imports: a native page that shows one Flutter page.
package flutterpage;

import android.app.Activity;

import java.util.Map;

import io.flutter.embedding.android.RenderMode;

public interface FlutterPageContainer {
    Activity getActivity();

    String getUrl();

    Map<String, Object> getUrlParams();

    String getUniqueId();

    RenderMode getRenderMode();

    /** Called when the Flutter page closes its container, with the page's result. */
    void onPageClose(Map<String, Object> resultParams);
}
