/*
 * Base for actions: callers pass values through withParams, which copies all three (each null when
 * params is null), then call execute.
 */
package app.action

import android.content.Context

abstract class DialogAction(val context: Context) {

    public var firstValue: String? = null
    public var secondValue: String? = null
    public var thirdValue: String? = null
    open fun withParams(params: ActionParams?): DialogAction {
        firstValue = params?.firstValue
        secondValue = params?.secondValue
        thirdValue = params?.thirdValue
        return this;
    }

    public abstract fun execute()
}
