/*
 * Returns a device id: a fixed string when the context is null, otherwise the value from a_2 after
 * initializing DeviceContextHolder.
 */
package com.ta.utdid2.device;

import android.content.Context;

import devicesupport.DeviceContextHolder;

public class UTDevice {

    @Deprecated
    public static String getUtdid(Context context) {
        if (context == null) {
            return "ffffffffffffffffffffffff";
        } else {
            DeviceContextHolder.getInstance().init(context);
            return a_2.a().getUtdid(context);
        }
    }
}
