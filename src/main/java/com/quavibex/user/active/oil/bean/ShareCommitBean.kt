/*
 * Bundles a share config id and a content JSON string with the zone read from ZoneInfoCache when
 * fromShareConfig runs.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep
import app.location2.ZoneInfoCache
import com.quavibex.user.active.oil.model.ShareConfigBean

@Keep
class ShareCommitBean {

    // 分享配置id
    var shareConfigId: Int? = null

    // 分享内容json
    var businessJson: String? = null

    // 地区id
    var zoneId: Int? = 0

    // 地区名称
    var zoneName: String? = null

    // 地区id路径
    var zoneIdPath: String? = null

    // 地区名称路径
    var zoneNamePath: String? = null


    companion object {
        fun fromShareConfig(
            shareConfig: ShareConfigBean?,
            contentJson: String
        ): ShareCommitBean {
            // Location is read once per call, so the zone reflects the cache at that moment; a
            // null config leaves shareConfigId null.
            val locationBean = ZoneInfoCache.getLocationInfo()
            val commitBean = ShareCommitBean()
            commitBean.shareConfigId = shareConfig?.id
            commitBean.businessJson = contentJson
            // Without cached location, zoneId keeps its default 0 while the other zone fields stay
            // null.
            if (locationBean != null) {
                commitBean.zoneId = locationBean.baseZoneId
                commitBean.zoneName = locationBean.baseZoneName
                commitBean.zoneIdPath = locationBean.baseZoneIdPath
                commitBean.zoneNamePath = locationBean.baseZoneNamePath
            }
            return commitBean
        }
    }
}
