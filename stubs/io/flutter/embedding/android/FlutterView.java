// Stand-in for the Flutter embedding's FlutterView (not served): an empty view, since no engine
// renders Flutter frames here.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine attachedEngine;

    public FlutterView(Context context) {
        super(context);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        attachedEngine = engine;
    }

    public void detachFromFlutterEngine() {
        attachedEngine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return attachedEngine;
    }
}
