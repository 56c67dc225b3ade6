/*
 * Picks a splash banner and resolves its image or video to a local file, wrapped as an AdShowBean.
 * getCachedAdShow is the synchronous path: it needs a zone path, a cached config that is within
 * its valid period, and an already downloaded file. fetchAd asks the server on an IO coroutine and
 * stores the answer in BannerConfigCache. It then either reuses the cached file or downloads it,
 * reporting through the callback, often from a background thread.
 */
package ad.splash

import android.content.Context
import android.text.TextUtils
import app.advert.ApiRepository
import app.banner2.BannerRepository
import app.location2.ZoneInfoCache
import app.log.AppContextHolder
import app.log.SystemUtils
import app.log.UriUtils
import com.quavibex.user.ad.AdShowBean
import com.quavibex.user.zcommon.bean.BannerBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import files.FileNameUtils
import java.io.File
import java.util.Calendar

object AdDisplayHelper {

    /**
     * Media files live in this subfolder of the external cache directory.
     */
    private const val adResDir = "/adRes/"

    /**
     * No local path means nothing to show, so the result is null; the video flag comes from the
     * path's extension.
     */
    private fun createShowBean(bean: BannerBean?, localPath: String?): AdShowBean? {
        return if (!TextUtils.isEmpty(localPath)) {
            AdShowBean(isVideo(localPath), localPath!!, bean?.time)
        } else null
    }

    /**
     * Проверяет, активен ли баннер по времени и флагу.
     */
    private fun isInValidPeriod(bean: BannerBean?): Boolean {
        // Both bounds are exclusive, and a missing bound counts as 0, so a banner with no endTime
        // is never valid, since now < 0 fails.
        if (bean == null) return false
        val now = Calendar.getInstance().timeInMillis
        val inPeriod = now < (bean.endTime ?: 0L) && now > (bean.startTime ?: 0L)
        return inPeriod && bean.flag == 1
    }

    /**
     * Only an ".mp4" suffix counts as video, case-insensitively, so "AD.MP4" qualifies.
     */
    private fun isVideo(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && path!!.endsWith(".mp4", ignoreCase = true)
    }

    /**
     * The name is derived from the URL, so the same URL always maps to the same cache file; a null
     * URL gives null.
     */
    private fun getCacheFile(context: Context, url: String?): File? {
        return url?.let {
            val fileName = FileNameUtils.getFileName(it)
            File(SystemUtils.getExternalCachePath(context) + adResDir, fileName)
        }
    }

    /**
     * Возвращает [AdShowBean], если файл уже есть в кеше, иначе null.
     */
    fun getCachedAdShow(context: Context): AdShowBean? {
        // Without a zone path no ad is offered at all.
        if (TextUtils.isEmpty(ZoneInfoCache.getLocationInfo()?.baseZoneIdPath)) return null

        val bean = BannerConfigCache.getCachedBanner() ?: return null
        if (!isInValidPeriod(bean)) return null

        val file = getCacheFile(context, bean.image)
        // Nothing is downloaded here; a missing file yields null, and fetchAd is the path that
        // fills the cache.
        return if (file != null && file.exists()) {
            createShowBean(bean, file.absolutePath)
        } else {
            null
        }
    }

    /**
     * Загружает актуальный баннер и, если нужно, файл,
     * затем возвращает свежий [AdShowBean].
     */
    fun fetchAd(context: Context, callback: (AdShowBean?) -> Unit) {

        if (TextUtils.isEmpty(ZoneInfoCache.getLocationInfo()?.baseZoneIdPath)) {
            // In this case the callback runs synchronously on the caller's thread.
            callback(null)
            return
        }
        loadRemoteAd(context, callback)
    }

    /**
     * Запрашивает баннер с сервера и передаёт результат в callback.
     */
    private fun loadRemoteAd(context: Context, callback: (AdShowBean?) -> Unit) {
        // All later callbacks run off the main thread, so UI work must be switched back by the
        // receiver.
        GlobalScope.launch(Dispatchers.IO) {
            val params = HashMap<String, String>().apply {
                put("putType", "2")
                put("type", "3")
                // The zone path is read again, because it may have changed since fetchAd checked
                // it.
                ZoneInfoCache.getLocationInfo()?.baseZoneIdPath?.let { put("baseZoneIdPath", it) }
            }
            val result = BannerRepository().getDialogBanner(params)
            if (result is NetResult.Success) {
                val bean = result.data.data
                // Кэшируем конфиг в BannerConfigCache
                BannerConfigCache.saveBanner(bean)
                // Если валиден — показываем или загружаем медиа
                if (bean != null && isInValidPeriod(bean)) {
                    showOrLoad(context, bean, callback)
                } else {
                    // With a null path createShowBean returns null, so this reports "no ad".
                    callback(createShowBean(bean, null))
                }
            } else if (result is NetResult.Error) {
                callback(null)
            }
        }
    }

    private fun loadFromNetwork(bean: BannerBean?, callback: (AdShowBean?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // This early return ends without invoking the callback.
            if (bean == null || bean.image == null) return@launch
            val imgUrl = bean.image!!
            // The application context is used because this coroutine may outlive the caller's
            // context.
            val dstFile = getCacheFile(AppContextHolder.getAppContext(), imgUrl)
            // The target directory must exist before downloading; if it can't be created, null is
            // reported.
            if (FileNameUtils.createOrExistsDir(dstFile?.parentFile)) {
                ApiRepository().downloadFile(
                    url = imgUrl,
                    targetFile = dstFile!!,
                    onSuccess = { uri ->
                        val path = UriUtils.getPath(AppContextHolder.getAppContext(), uri)
                        callback(createShowBean(bean, path))
                    },
                    onError = {
                        callback(createShowBean(bean, null))
                    }
                )
            } else {
                callback(null)
            }
        }
    }

    /**
     * An existing cache file is reused so the media is not downloaded again.
     */
    private fun showOrLoad(context: Context, bean: BannerBean, callback: (AdShowBean?) -> Unit) {
        val file = getCacheFile(context, bean.image)
        if (file != null && file.exists()) {
            callback(createShowBean(bean, file.absolutePath))
        } else {
            loadFromNetwork(bean, callback)
        }
    }
}
