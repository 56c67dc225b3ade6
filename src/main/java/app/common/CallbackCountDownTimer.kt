/*
 * Wraps the platform CountDownTimer so that each tick and the finish are forwarded to a
 * TimerCallback instead of subclass code.
 */
package app.common

import android.os.CountDownTimer

class CallbackCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val callback: TimerCallback,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        callback.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        callback.onTick(millisUntilFinished)
    }
}
