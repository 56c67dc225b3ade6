// Stand-in for the FlutterBoost library (not served): the app's side of navigation, asked by
// FlutterBoost to open native pages and Flutter pages.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
