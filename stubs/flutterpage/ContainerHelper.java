// Stand-in for the FlutterBoost library's container helpers (not served), under the short package
// the app imports: render mode, back press, and attaching the container's FlutterView to the
// engine while it is resumed.
package flutterpage;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;

public final class ContainerHelper {
    private ContainerHelper() {}

    /** Containers share one engine, so they render to a texture. */
    public static RenderMode getRenderMode() {
        return RenderMode.texture;
    }

    public static void onBackPressed() {
        FlutterBoost.instance().getPlugin().onBackPressed();
    }

    public static void onResume(FlutterView flutterView, FlutterEngine engine, FlutterPageContainer container) {
        if (flutterView != null && engine != null) {
            flutterView.attachToFlutterEngine(engine);
        }
    }

    public static void onPause(FlutterView flutterView, FlutterEngine engine) {
        if (flutterView != null) {
            flutterView.detachFromFlutterEngine();
        }
    }
}
