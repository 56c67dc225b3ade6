/*
 * Returns the UMENG_CHANNEL string from the application's manifest meta-data, or null when the
 * context or package manager is null, there is no meta-data, or the key is absent.
 */
package app.common

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
     fun getChannel(context: Context?): String? {
        if (context == null) {
            return null
        }
        val packageManager = context.packageManager ?: return null
        val applicationInfo =
            packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return applicationInfo.metaData?.getString("UMENG_CHANNEL")
    }
}
