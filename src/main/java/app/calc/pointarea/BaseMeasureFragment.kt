package app.calc.pointarea

import fragments.CalcBaseFragment

/**
 * Base of the walk-around mode: leaving is confirmed through confirmExit.
 */
abstract class BaseMeasureFragment : CalcBaseFragment() {

    /** The measuring mode's state id. */
    abstract fun getStateId(): Int

    abstract fun confirmExit(func: (Boolean) -> Unit, message: String?)

    /**
     * Passes the base class's exit confirmation to confirmExit with the same callback and message.
     */
    override fun showExitConfirm(callback: (Boolean) -> Unit, message: String?) = confirmExit(callback, message)
}
