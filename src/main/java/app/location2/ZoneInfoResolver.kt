package app.location2

import login.LoginInfoCache
import com.quavibex.user.zcommon.normal.bean.BaseZoneInfoBean

object ZoneInfoResolver {
    fun getZoneInfo(): BaseZoneInfoBean? {
        // The cached location wins, and the login zone is used only when no location is cached.
        return ZoneInfoCache.getLocationInfo() ?: LoginInfoCache.getLoginInfo()?.plus?.let {
            BaseZoneInfoBean(it.baseZoneId, it.baseZoneName, it.baseZoneIdPath, it.baseZoneNamePath, null)
        }
    }
}
