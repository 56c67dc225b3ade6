package app.config3;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String APPLICATION_ID = "com.quavibex.zbase";
   public static final String BUILD_TYPE = "release";
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = 45;
   public static final String VERSION_NAME = "2.4.4";
   @Deprecated
   public static final String APPLICATION_ID_LEGACY = "com.quavibex.zbase";
}
