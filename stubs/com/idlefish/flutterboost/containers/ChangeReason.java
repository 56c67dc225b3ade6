// Stand-in for the FlutterBoost library (not served): why a container appeared or disappeared.
package com.idlefish.flutterboost.containers;

public enum ChangeReason {
    Others
}
