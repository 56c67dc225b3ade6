/*
 * Keeps a single banner config as JSON under one key in the default MMKV store. saveBanner
 * overwrites it each time, and getCachedBanner parses it back, giving null when nothing is stored.
 */
package ad.splash

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.quavibex.user.zcommon.bean.BannerBean
import app.log.GsonHolder

object BannerConfigCache {
    private const val configKey = "ad_config"

    private var cache: MMKV = MMKV.defaultMMKV()

    fun getCachedBanner(): BannerBean? {
        val cached = cache.decodeString(configKey)
        return if (TextUtils.isEmpty(cached)) null
        else GsonHolder.instance().fromJson(cached, BannerBean::class.java)
    }

    fun saveBanner(bean: BannerBean?) {
        cache.encode(configKey, GsonHolder.instance().toJson(bean))
    }
}
