// Stand-in for the Flutter embedding's FlutterFragmentActivity (not served): shows a FlutterView
// attached to the cached engine named by the intent extra "cached_engine_id".
package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getIntent() == null ? null : getIntent().getStringExtra("cached_engine_id");
        flutterEngine = engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
        FlutterView flutterView = new FlutterView(this);
        if (flutterEngine != null) {
            flutterView.attachToFlutterEngine(flutterEngine);
        }
        setContentView(flutterView);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * This is always surface here, while Flutter gives texture for a transparent background.
     */
    public RenderMode getRenderMode() {
        return RenderMode.surface;
    }
}
