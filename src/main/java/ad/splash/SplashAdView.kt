/*
 * Shows a splash ad inside a caller-supplied container with a skip countdown. Construction
 * inflates the layout, wires clicks and adds it to the container. show2 starts the countdown and
 * shows either a looping video through AdVideoPlayer on the TextureView or an image via Glide.
 * User actions and timer events pass as event strings through notifyListener to the builder's
 * callback. release stops the countdown and the player.
 */
package ad.splash

import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ImageView
import android.widget.TextView
import app.common.CountdownManager
import app.common.TimerCallback
import app.log.Logger
import com.quavibex.user.R
import com.bumptech.glide.Glide

class SplashAdView(val builder: SplashAdBuilder) {
    companion object {
        const val EVENT_FINISH = "SplashFinish"
        const val EVENT_FAIL = "SplashFail"
        const val EVENT_SKIP = "SplashSkip"
        const val EVENT_CLICK = "SplashClick"

        const val DEFAULT_DURATION_SECONDS = 5
    }

    private val intervalMillis = 1000L
    /**
     * Seconds from the ad bean times 1000: time 3 gives 3000 ms; a null bean or time gives 5000
     * ms.
     */
    private var durationMillis = DEFAULT_DURATION_SECONDS * 1000L

    private val skipText: TextView
    private val adVideoView: TextureView
    private val adImageView: ImageView

    private var adVideoPlayer: AdVideoPlayer? = null

    init {
        // Inflated without a parent, so it gets no layout params from the container until addView
        // at the end of init.
        val view = LayoutInflater.from(builder.context).inflate(
            R.layout.ad_layout, null
        )
        skipText = view.findViewById(R.id.skipText)
        adVideoView = view.findViewById(R.id.adVideoView)
        adImageView = view.findViewById(R.id.adImg)
        skipText.setOnClickListener {
            notifyListener(EVENT_SKIP)
        }
        adVideoView.setOnClickListener {
            notifyListener(EVENT_CLICK)
        }
        adImageView.setOnClickListener {
            notifyListener(EVENT_CLICK)
        }

        durationMillis = (builder.adBean?.time ?: DEFAULT_DURATION_SECONDS) * 1000L

        builder.layoutContainer.addView(view)
    }

    /**
     * Translates event strings into callback calls; an unmatched string or a null listener does
     * nothing.
     */
    private fun notifyListener(event: String) {
        when (event) {
            EVENT_SKIP -> {
                builder.listener?.onClose()
            }

            EVENT_FINISH -> {
                builder.listener?.onClick()
            }

            EVENT_FAIL -> {
                builder.listener?.onFail()
            }

            EVENT_CLICK -> {
                builder.listener?.onShow()
            }

            else -> {}
        }
    }

    /**
     * The parameter holds whole seconds; adding one rounds up the truncated value, so 4500 ms left
     * gives 4 and shows 5.
     */
    private fun updateSkipText(millisUntilFinished: Int) {
        skipText.text = String.format("跳过 %d", millisUntilFinished + 1)
    }

    fun release() {
        CountdownManager.cancel()
        // Detached first so no further surface callbacks reach the player being released.
        adVideoView.surfaceTextureListener = null
        adVideoPlayer?.releasePlayer()
    }

    fun show2() {
        CountdownManager.start2(durationMillis, 500,
            object : TimerCallback {
                override fun onTick(millisUntilFinished: Long) {
                    updateSkipText((millisUntilFinished / 1000).toInt())
                }

                override fun onFinish() {
                    notifyListener(EVENT_FINISH)
                }
            })

        // A null bean or flag counts as an image ad.
        val isVideo = builder.adBean?.isVideo ?: false
        if (isVideo) {
            val localPath = builder.adBean?.localPath
            // Without a local path no video is created, yet the countdown above still runs.
            if (localPath != null) {
                adVideoPlayer = AdVideoPlayer(localPath)
                Logger.e(
                    "AD_MANAGER",
                    "AdShowView ---show()${builder.adBean?.localPath}"
                )
                // Set before playback starts because the surface may arrive before or after the
                // player is prepared; AdVideoPlayer attaches it in either order.
                adVideoView.surfaceTextureListener = adVideoPlayer
                adVideoPlayer?.startPlayback()
            }
        } else {
            // The same localPath field serves as the image source.
            Glide.with(builder.context).load(builder.adBean?.localPath).into(adImageView)
        }

    }
}
