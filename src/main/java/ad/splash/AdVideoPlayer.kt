/*
 * Plays one local video file in a loop onto a TextureView's surface, running every MediaPlayer
 * call on its own background HandlerThread. startPlayback tears down any earlier player, starts a
 * fresh thread and queues preparation 100 ms later. Preparation is asynchronous: onPrepared queues
 * start on the same thread. The TextureView listener callbacks hand over the surface, which is
 * attached whether it arrives before or after the player exists. releasePlayer queues the player's
 * release and the thread's shutdown onto that thread.
 */
package ad.splash

import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.TextureView
import app.log.Logger
import cn.jzvd.JZMediaInterface

class AdVideoPlayer(private val filePath: String) : TextureView.SurfaceTextureListener,
    MediaPlayer.OnPreparedListener {
    /**
     * Null when no player exists, as well as the player's own state once it does.
     */
    val isPlaying: Boolean?
        get() = mediaPlayer?.isPlaying

    /**
     * Kept so a player created after the surface appeared can still be attached to it in
     * prepareOnThread.
     */
    private var surfaceTexture: SurfaceTexture? = null

    var mediaPlayer: MediaPlayer? = null

    var handlerThread: HandlerThread? = null
    var workerHandler: Handler? = null
    var mainHandler: Handler? = null

    private fun pauseOnThread(videoPlayer: AdVideoPlayer) {
        videoPlayer.mediaPlayer?.pause()
    }

    private fun prepareOnThread(videoPlayer: AdVideoPlayer) {
        try {
            videoPlayer.mediaPlayer = MediaPlayer()
            videoPlayer.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            videoPlayer.mediaPlayer?.isLooping = true
            videoPlayer.mediaPlayer?.setScreenOnWhilePlaying(true)
            videoPlayer.mediaPlayer?.setOnPreparedListener(videoPlayer)
            videoPlayer.mediaPlayer?.setDataSource(videoPlayer.filePath)
            videoPlayer.mediaPlayer?.prepareAsync()
            // Covers a surface that arrived before the player existed; a later surface is attached
            // by onSurfaceTextureAvailable instead.
            videoPlayer.surfaceTexture?.let { videoPlayer.mediaPlayer?.setSurface(Surface(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the player and thread as arguments rather than reading the fields, so it frees the
     * instances captured at post time even if startPlayback has already replaced them. Quitting
     * last lets the release finish on this thread before the looper stops.
     */
    private fun releaseOnThread(mediaPlayer: MediaPlayer?, handlerThread: HandlerThread?) {
        mediaPlayer?.setSurface(null)
        mediaPlayer?.release()
        handlerThread?.quit()
    }

    private fun startOnThread(videoPlayer: AdVideoPlayer) {
        videoPlayer.mediaPlayer?.start()
    }

    /**
     * Must run before scheduleStart or pause, which only post to workerHandler and are no-ops
     * while it is null.
     */
    fun startPlayback() {
        releasePlayer()
        handlerThread = HandlerThread("JZVD")
        handlerThread?.start()
        handlerThread?.looper?.let { workerHandler = Handler(it) }
        mainHandler = Handler()
        workerHandler?.postDelayed({
            prepareOnThread(this)
        }, 100)
    }

    fun scheduleStart() {
        workerHandler?.post {
            startOnThread(this)
        }
    }

    fun pause() {
        workerHandler?.post {
            pauseOnThread(this@AdVideoPlayer)
        }
    }

    fun releasePlayer() {
        if (workerHandler != null && handlerThread != null) {
            val handlerThread = handlerThread
            val mediaPlayer = mediaPlayer
            if (mediaPlayer != null) {
                JZMediaInterface.SAVED_SURFACE = null
                // Queued behind any work already posted, so pending prepare or start calls run on
                // the old player before it is released.
                workerHandler?.post {
                    releaseOnThread(mediaPlayer, handlerThread)
                }
                // Cleared at once so later posts that read the field find no player instead of the
                // one being released.
                this.mediaPlayer = null
            }
        }
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        Logger.e("AD_MANAGER", "AdMediaSystem ---onPrepared()")
        scheduleStart()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.surfaceTexture = surface
        workerHandler?.post {
            // Reads the field when the task runs, so if the player is created later this does
            // nothing and prepareOnThread attaches the stored surface instead.
            mediaPlayer?.setSurface(Surface(surface))
        }
        Logger.e(
            "AD_MANAGER",
            "AdMediaSystem ---onSurfaceTextureAvailable() SAVED_SURFACE:$surfaceTexture"
        )
        if (surfaceTexture == null) {
            startPlayback()
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
    }
}
