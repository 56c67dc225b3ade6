package com.quavibex.user.zcommon.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.xiaojinzi.component.anno.RouterAnno

/**
 * Transparent trampoline for routes that must end on a Flutter page: opens the page named in the
 * "url" extra, passing every other extra as a page argument, and closes itself.
 */
@RouterAnno(hostAndPath = "common/FlutterEmptyActivity")
class FlutterEmptyActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val url = extras?.getString(EXTRA_URL)
        // Without a url nothing opens, but the activity still finishes.
        if (extras != null && !url.isNullOrEmpty()) {
            val arguments = HashMap<String, Any?>()
            // Every extra except "url" becomes a page argument under its own key, e.g. extras url
            // and id give arguments with only id.
            extras.keySet().filter { it != EXTRA_URL }.forEach { arguments[it] = extras.get(it) }
            FlutterServiceImpWarp.openFlutterPage(url, arguments)
        }
        // The activity finishes in every case, so the trampoline never stays on the stack.
        finish()
    }
}
