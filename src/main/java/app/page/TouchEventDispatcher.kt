/*
 * Single-method contract that receives a nullable MotionEvent to dispatch.
 */
package app.page

import android.view.MotionEvent

interface TouchEventDispatcher {
    fun dispatchTouchEvent(ev: MotionEvent?)
}
