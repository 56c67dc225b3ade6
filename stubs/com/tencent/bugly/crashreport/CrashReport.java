// Stand-in for Tencent Bugly crash reporting (a service: the served AAR contacts its vendor's
// server at start and replaces the process's uncaught-exception handler): accepts its set-up; reports
// nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setAppReportDelay(long delayMillis) {
            return this;
        }
    }

    public static void setDeviceModel(Context context, String deviceModel) {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }
}
