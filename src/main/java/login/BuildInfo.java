/*
 * Compile-time constants describing a release, non-debug build.
 */
package login;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.example.user.login";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
}
