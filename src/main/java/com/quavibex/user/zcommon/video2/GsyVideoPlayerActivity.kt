/*
 * Plays one video, with the address, cover image and title taken from the "path", "thumb" and
 * "title" extras. It sets up the player, loads the cover through Glide and starts playback.
 * OrientationUtils handles rotation: the fullscreen button rotates the screen, and back press
 * first leaves landscape before closing. Lifecycle callbacks pause and resume the player, and
 * onDestroy releases all videos and the orientation listener.
 */
package com.quavibex.user.zcommon.video2

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.quavibex.user.zcommon.R
import com.bumptech.glide.Glide

class GsyVideoPlayerActivity : AppCompatActivity() {

    private var player: StandardGSYVideoPlayer? = null
    private var orientationUtils: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gsy_video_player)
        init()
    }

    fun init() {
        val path = intent.getStringExtra("path")
        val url = intent.getStringExtra("thumb")
        val title = intent.getStringExtra("title")
        player = findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        player?.setUp(path, true, title)
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        player?.thumbImageView = imageView
        Glide.with(this).load(url).into(imageView)

        player?.titleTextView?.visibility = View.VISIBLE
        player?.backButton?.visibility = View.VISIBLE


        //设置旋转
        orientationUtils = OrientationUtils(this, player)

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        player?.fullscreenButton?.setOnClickListener { onFullscreenClick(this@GsyVideoPlayerActivity, it) }

        //是否可以滑动调整
        player?.setIsTouchWiget(true)
        //设置返回按键功能
        player?.backButton?.setOnClickListener { onBackClick(this@GsyVideoPlayerActivity, it) }
        // Playback starts only after the cover, buttons and listeners are set up.
        player?.startPlayLogic()
    }

    private fun onBackClick(activity: GsyVideoPlayerActivity, it: View) {
        activity.onBackPressed()
    }

    private fun onFullscreenClick(activity: GsyVideoPlayerActivity, it: View) {
        // Reads through the getter, so a value replaced via setOrientationUtils is used; when it
        // is null the click does nothing.
        activity.getOrientationUtils()?.resolveByClick()
    }

    fun getOrientationUtils(): OrientationUtils? {
        return orientationUtils

    }

    fun setOrientationUtils(orientationUtils: OrientationUtils?) {
        this.orientationUtils = orientationUtils
    }

    override fun onBackPressed() {
        // In landscape, back clicks the fullscreen button, which rotates the screen back through
        // resolveByClick, and the screen stays open; only a press outside landscape closes it.
        if (orientationUtils != null && orientationUtils!!.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            player?.fullscreenButton?.performClick()
            return
        }
        // The player's callbacks are cleared before the activity closes.
        player?.videoAllCallBack = null
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared GSYVideoManager, not only this player.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses and resumes with the activity's lifecycle.
        player?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        player?.onVideoResume()
    }

}
