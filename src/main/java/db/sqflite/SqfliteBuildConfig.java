/*
 * Fixed build flags. DEBUG is false, which turns off the argument tracing blocks in SqlCommand.
 */
package db.sqflite;

public final class SqfliteBuildConfig {
  public static final String PACKAGE_NAME = "com.tekartik.sqflite";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
