/*
 * Fixed build values: a package name, a false debug flag and the release build type.
 */
package flutter.mapview;

public final class MapPluginConfig {
  public static final String PACKAGE_NAME = "com.example.map_plugin";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
