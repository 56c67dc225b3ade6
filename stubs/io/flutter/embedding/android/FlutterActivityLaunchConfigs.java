// Stand-in for the Flutter embedding's FlutterActivityLaunchConfigs (not served).
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque, transparent
    }
}
