/*
 * Router target that only inflates the activity_empty_jump layout and has no logic of its own.
 */
package com.quavibex.user.zcommon.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavibex.user.zcommon.R
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(hostAndPath = "base/empty_activity")
class EmptyJumpActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_empty_jump)
	}
}
