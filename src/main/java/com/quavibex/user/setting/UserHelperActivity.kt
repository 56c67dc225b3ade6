/*
 * Full-screen help image shown in a subsampling zoomable view, with the title bar's back button
 * closing the activity.
 */
package com.quavibex.user.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.quavibex.widget.group.title.TitleView
import kotlinx.android.synthetic.main.activity_user_helper.*

@Deprecated("没有引用的地方了")
class UserHelperActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_helper)
        // Subsampling decodes the large mipmap in tiles, letting it be zoomed without loading it
        // whole.
        image_view.setImage(ImageSource.resource(R.mipmap.user_helper))
        titleView.backClickListener = View.OnClickListener {
            finish()
        }
    }
}
