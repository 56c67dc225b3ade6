package app.common

import android.os.CountDownTimer

/**
 *
 *@Description:多页面倒计时。通过接口回调毫秒数
 */
object CountdownManager {
    private var timer: CountDownTimer? = null


    fun start2(millisInFuture: Long, countDownInterval: Long, callback: TimerCallback) {
        // The old timer is cancelled first, so it stops ticking to its callback.
        timer?.cancel()
        timer = null
        timer = CallbackCountDownTimer(millisInFuture, countDownInterval, callback)
        timer?.start()
    }

    /**
     * Stops only the most recent timer and leaves the reference in place.
     */
    fun cancel() {
        timer?.cancel()
    }
}
