// Stand-in for Umeng's statistics agent (the served umeng common AAR fails the host JVM's bytecode
// verifier under Robolectric): accepts the events and pages the app reports and sends nothing; the
// custom events stay queued (event id and attributes), as they would until an upload.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }

    private static final List<Map.Entry<String, Map<String, Object>>> queued = new ArrayList<>();

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> values) {
        queued.add(Map.entry(eventId, values));
    }

    /** The custom events queued so far, oldest first. */
    public static synchronized List<Map.Entry<String, Map<String, Object>>> queuedEvents() {
        return new ArrayList<>(queued);
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
