/*
 * Lets JavaScript in a WebView read and write strings in the KeyValueStore named js_storage
 * through two JavascriptInterface methods.
 */
package web.storage

import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.util3.KeyValueStore

class JsStorageBridge {
    companion object{
        const val STORAGE_NAME = "js_storage"
    }

    // 使用JavascriptInterface注解定义可以被JavaScript调用的方法
    @JavascriptInterface
    fun getInfo(key: String?): String? {
        if(key ==null) return null
        // A key with no stored value returns the empty default; only a null key returns null.
        return KeyValueStore.getNamed(STORAGE_NAME).getStringWithDefault(key, "")
    }

    @JavascriptInterface
    fun saveInfo(key: String?, value: String?) {
        // A null or empty key or value is ignored, so JavaScript cannot clear an entry by saving
        // an empty string.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
            if(key != null)
            KeyValueStore.getNamed(STORAGE_NAME).putString2(key,value)
        }
    }
}
