/*
 * Compile-time constants describing this build: application id, release build type, debug off,
 * empty flavor, version code and version name.
 */
package app.build;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.shuyu.gsy.base";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "8.1.2";
}
