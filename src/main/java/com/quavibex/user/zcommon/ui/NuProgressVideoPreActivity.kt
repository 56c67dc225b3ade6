/*
 * Plays one video passed in by intent and tells the caller, on exit, whether playback got as far
 * as a release. onCreate styles the status bar, then installs the play-state listener before
 * initPlayer starts the video, so events from startVideo reach it. The listener's onRelease sets
 * finished. exitWithResult, reached from the back button, turns that flag into a Message sent
 * through the Messenger the caller put in the intent, then finishes.
 */
package com.quavibex.user.zcommon.ui

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.view.View

import cn.jzvd.Jzvd

import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import com.quavibex.user.zcommon.views.NoProgressJzvd

import cn.jzvd.JZDataSource

import app.viewmodel3.PlaceholderViewModel

import com.quavibex.user.BR

import com.bumptech.glide.Glide

import java.util.LinkedHashMap

/**
 * 视频播放界面，不显示播放进度
 */
class NuProgressVideoPreActivity : BaseActivity() {

    /**
     * Written only by the listener's onRelease, and read once in exitWithResult as the reply code.
     */
    private var finished = false

    private lateinit var noProgressVm: PlaceholderViewModel

    //视频路径
    private var videoPath: String? = null

    //封面图片路径
    private var thumbPath: String? = null


    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads noProgressVm, so initViewModel must have run first, because reading a lateinit
        // property before assignment throws.
        return DataBindingConfig(R.layout.activity_nu_progress_video_pre, BR.noProgressVm, noProgressVm)
    }

    override fun initViewModel() {
        noProgressVm = getActivityScopeViewModel(PlaceholderViewModel::class.java)
    }

    override fun onBackPressed() {
        exitWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ImmersionBar.with(this)) {
            statusBarColor(android.R.color.black)
            titleBarMarginTop(findViewById<View>(R.id.statusBar))
            statusBarDarkFont(false, 0.2f)
            init()
        }

        setupListener()
        initPlayer()
    }


    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    fun exitWithResult() {

        // When the player consumes the back press, the method returns and the activity stays open,
        // so a further back press is needed to leave.
        if (Jzvd.backPress()) return

        Jzvd.releaseAllVideos()
        val messenger = intent.getParcelableExtra<Messenger>(MESSENGER_KEY)
        val msg = Message.obtain()
        // Example: after onRelease has fired, what is 1; before that it is 0.
        msg.what = if (finished) 1 else 0
        //通知父类当前信息
        if (messenger != null) {
            try {
                // A RemoteException is only printed, and finish still runs, so the caller may get
                // no reply while the screen closes anyway.
                messenger.send(msg)
            } catch (e1: RemoteException) {
                e1.printStackTrace()
            }
        }
        finish()
    }

    private fun initPlayer() {
        // All three extras may be null; a null path still goes into the map, while the cover step
        // below skips a null or empty thumbnail.
        videoPath = intent.getStringExtra(PATH_KEY)
        thumbPath = intent.getStringExtra(THUMB_KEY)

        val videoName = intent.getStringExtra(NAME_KEY)

        val map = LinkedHashMap<String, String?>()
        map["标清"] = videoPath

        val jzDataSource = JZDataSource(map, videoName)
        jzDataSource.looping = false
        jzDataSource.headerMap["key"] = "value"

        findViewById<NoProgressJzvd>(R.id.videoplayer).setUp(jzDataSource, 0)
        findViewById<NoProgressJzvd>(R.id.videoplayer).startVideo()

        if (!TextUtils.isEmpty(thumbPath)) {
            Glide.with(this).load(thumbPath).into(findViewById<NoProgressJzvd>(R.id.videoplayer).posterImageView)
        }
    }

    private fun setupListener() {
        findViewById<NoProgressJzvd>(R.id.videoplayer).setListener(object : NoProgressJzvd.PlayStateListener {
            override fun onPlay() {
            }

            override fun onPause() {
            }

            override fun onComplete() {
            }

            override fun onStop() {
            }

            override fun onPrepared() {
            }

            override fun onRelease() {
                // This is the only callback with behaviour; the other five are empty.
                finished = true
            }

        })
    }


    companion object {
        const val PATH_KEY = "path"
        const val THUMB_KEY = "thumb"
        const val NAME_KEY = "name"
        const val MESSENGER_KEY = "messenger"
    }
}
