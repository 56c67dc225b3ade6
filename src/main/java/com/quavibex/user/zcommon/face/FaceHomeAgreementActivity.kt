/*
 * Shows the face agreement layout and closes the screen when the title bar's back control is
 * clicked.
 */
package com.quavibex.user.zcommon.face

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavibex.widget.group.title.TitleView

class FaceHomeAgreementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.quavibex.user.zcommon.R.layout.activity_face_home_agreement)
        (findCachedView(com.quavibex.user.zcommon.R.id.titleView) as TitleView).backClickListener = View.OnClickListener {
            finish()
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks up a view once and caches it by id; a null lookup is returned without being stored, so
     * it is searched again next time.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            this.findViewById(viewId) ?: return null
        }
    }
}
