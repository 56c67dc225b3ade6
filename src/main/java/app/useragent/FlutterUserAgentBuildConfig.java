/*
 * Compile-time build constants for the user-agent library, inlined into callers.
 */
package app.useragent;

public final class FlutterUserAgentBuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "io.jojodev.flutter.flutteruseragent";
   public static final String BUILD_TYPE = "release";
}
