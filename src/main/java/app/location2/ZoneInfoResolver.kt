/*
 * Returns the cached zone info first; if none is cached, builds a bean from the login info's plus
 * data, or returns null.
 */
package app.location2

import app.login3.LoginInfoProvider
import com.quavibex.user.zcommon.normal.bean.BaseZoneInfoBean

object ZoneInfoResolver {
    fun getZoneInfo(): BaseZoneInfoBean? {
        return ZoneInfoCache.getLocationInfo() ?: LoginInfoProvider.loginInfo?.plus?.let {
            BaseZoneInfoBean(it.baseZoneId, it.baseZoneName, it.baseZoneIdPath, it.baseZoneNamePath, null)
        }
    }
}
