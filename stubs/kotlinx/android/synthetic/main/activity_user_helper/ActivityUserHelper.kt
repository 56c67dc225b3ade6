// Stand-in for what the Kotlin Android Extensions plugin (removed from Kotlin 2, so it cannot run
// here) generated from layout activity_user_helper: the layout's views as properties of the activity.
package kotlinx.android.synthetic.main.activity_user_helper

import android.app.Activity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.quavibex.user.setting.R
import com.quavibex.widget.group.title.TitleView

val Activity.image_view: SubsamplingScaleImageView get() = findViewById(R.id.image_view)

val Activity.titleView: TitleView get() = findViewById(R.id.titleView)
