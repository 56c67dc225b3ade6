package app.common

/**
 * Receives ticks and the finish signal passed on from CallbackCountDownTimer.
 */
interface TimerCallback {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
