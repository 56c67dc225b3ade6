/*
 * Vibrates for mills milliseconds, 1000 by default, and does nothing without a context or Vibrator
 * service.
 */
package app.common

import android.content.Context
import android.os.Vibrator

object VibrationHelper {
    fun vibrate2(context: Context?, mills: Long = 1000) {
        (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(mills)
    }
}
