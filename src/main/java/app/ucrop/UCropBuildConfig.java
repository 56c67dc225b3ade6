/*
 * Compile-time constants describing the cropping library build. Callers inline these values when
 * they compile.
 */
package app.ucrop;

public final class UCropBuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.yalantis.ucrop";
   public static final String BUILD_TYPE = "release";
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = 24;
   public static final String VERSION_NAME = "2.2.4-non-native";
}
