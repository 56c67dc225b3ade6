// Stand-in for the Flutter embedding's FlutterActivity (not served): shows a FlutterView
// attached to the cached engine named by the intent extra "cached_engine_id".
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getIntent() == null ? null : getIntent().getStringExtra("cached_engine_id");
        flutterEngine = engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
        FlutterView flutterView = new FlutterView(this);
        // Flutter throws for an unknown id and creates an engine when none is given.
        if (flutterEngine != null) {
            flutterView.attachToFlutterEngine(flutterEngine);
        }
        setContentView(flutterView);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
