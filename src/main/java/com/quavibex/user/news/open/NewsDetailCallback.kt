/*
 * Router callback that falls back to the Flutter news detail page for the held id when routing
 * fails with an ApiException; other errors only reach the adapter's default handling.
 */
package com.quavibex.user.news.open

import com.huawei.hms.common.ApiException
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter

class NewsDetailCallback(val id: Long?) : CallbackAdapter() {
    override fun onError(errorResult: RouterErrorResult) {
        super.onError(errorResult)
        if (errorResult.error is ApiException) {
            val map = HashMap<String, String>()
            // A null id leaves the map empty, so the page opens with no putId.
            id?.let { map["putId"] = it.toString() }
            FlutterServiceImpWarp.openFlutterPage(
                "flutter://news/detail", map
            )
        }
    }
}
