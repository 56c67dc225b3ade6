/*
 * Stateless helpers used by WeChatShare before it sends a request. They build transaction ids from
 * the current time in milliseconds and check the platform and client versions. They also detect
 * whether the client is installed and produce a FileProvider URI that the WeChat package may read.
 */
package wechatshare

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import app.log.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.File

object WeChatHelper {
    fun buildTransaction(type: String?): String? {
        // A type "img" at time 123456 ms gives "img123456"; a null type gives just "123456".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    fun isNougatOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }


    fun isTimelineSupported(api: IWXAPI): Boolean {
        return api.wxAppSupportAPI >= 0x27000D00
    }

    /**
     * 需要在Manifest中声明authorities为${applicationId}.fileprovider的FileProvider
     * */
    fun getFileUri(context: Context, file: File?): String? {
        if (file == null || !file.exists()) return null
        // This authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val authority = context.packageName + ".fileprovider"
        val fileUri = FileProvider.getUriForFile(context, authority, file)
        context.grantUriPermission(
            "com.tencent.mm",
            fileUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        // 授权给微信访问路径
        return fileUri.toString()
    }

    fun isWeChatInstalled(wxApi: IWXAPI): Boolean {
        // The toast is a side effect, so callers only return when this is false.
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showLong("未检测到微信客户端")
            return false
        }
        return true
    }

}
