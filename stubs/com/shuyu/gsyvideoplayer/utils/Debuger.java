// Stand-in for GSYVideoPlayer (not served): its debug log helper.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private Debuger() {
    }

    public static void printfLog(String log) {
        Log.i("GSYVideoPlayer", log);
    }
}
