// Stand-in for Umeng's statistics SDK set-up (the served umeng common AAR fails the host JVM's
// bytecode verifier under Robolectric): accepts pre-init and init; sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
