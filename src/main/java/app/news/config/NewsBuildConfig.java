/*
 * Fixed build settings for the news package: a release build with debug off.
 */
package app.news.config;

public final class NewsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.example.user.news";
  public static final String BUILD_TYPE = "release";
}
