/*
 * Sends media paths to the server on the IO dispatcher in GlobalScope, so callers return at once
 * and never see the outcome. Beans without an md5 are skipped. When the request returns an error,
 * an analytics event records the path or paths that were sent.
 */
package app.common

import android.text.TextUtils
import app.log.AppContextHolder
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.znet.model.NetResult
import app.advert.ApiRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 删除服务器上的媒体文件，失败时上报统计事件
 */

object MediaDeleter {

    fun deleteFile(bean: MediaBean?) {
        // A null bean, or one with a null or empty md5, sends nothing.
        if (TextUtils.isEmpty(bean?.md5)) {
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            // A null path ends the coroutine quietly, without a failure event.
            val path = bean?.path ?: return@launch
            // Only NetResult.Error leads to an event; every other result is ignored.
            when (val result = ApiRepository().fetchByUrl(path)) {
                is NetResult.Error -> {
                    val properties = hashMapOf<String, Any>()
                    properties["fileUrl"] = path
                    MobclickAgent.onEventObject(AppContextHolder.getAppContext(), "file_delete_fail", properties)
                }

                else -> Unit

            }
        }
    }

    fun deleteFiles(vararg lists: List<MediaBean>?) {
        // Each path gets a trailing comma. For example, paths a and b are sent as the single
        // string "a,b,".
        val buffer = StringBuffer()
        lists.forEach {
            it?.forEach {
                if (!TextUtils.isEmpty(it.md5)) {
                    buffer.append(it.path + ",")
                }
            }
        }

        // Nothing is sent if no bean in any list has an md5, including when every list is null.
        if (TextUtils.isEmpty(buffer)) {
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            // The same joined string is sent and also logged on failure, so the event shows
            // exactly what was requested.
            when (val result = ApiRepository().fetchByUrls(buffer.toString())) {
                is NetResult.Error -> {
                    val properties = hashMapOf<String, Any>()
                    properties["fileUrl"] = buffer.toString()
                    MobclickAgent.onEventObject(AppContextHolder.getAppContext(), "files_delete_fail", properties)
                }

                else -> Unit
            }
        }
    }

}
