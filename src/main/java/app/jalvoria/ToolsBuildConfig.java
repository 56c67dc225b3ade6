/*
 * Fixed build settings for the tools package: a release build with debug off.
 */
package app.jalvoria;

public final class ToolsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.user.tools";
  public static final String BUILD_TYPE = "release";
}
