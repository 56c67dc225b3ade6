package app.common

import android.os.CountDownTimer

/**
 *
 *@Description:多页面倒计时。通过接口回调毫秒数
 */
object CountdownManager {
    private var timer: CountDownTimer? = null


    fun start2(millisInFuture: Long, countDownInterval: Long, callback: TimerCallback) {
        // The old timer is not cancelled, so it keeps ticking to its callback; call cancel first
        // to stop it.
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
