package app.calc.pointarea

import fragments.CalcBaseFragment

/**
 * Base of the point mode: its view models are created in initViewModels, and leaving is confirmed
 * through confirmLeave.
 */
abstract class CalcAreaBaseFragment : CalcBaseFragment() {

    /** A layout shown besides the map; 0 for none. */
    abstract fun getExtraLayoutId(): Int

    abstract fun initViewModels()

    abstract fun confirmLeave(func: (Boolean) -> Unit, message: String?)

    /**
     * The base class's hook runs initViewModels, so subclasses create their view models there.
     */
    override fun initViewModel() = initViewModels()

    /**
     * Exit confirmation goes to confirmLeave with the callback and message unchanged.
     */
    override fun showExitConfirm(callback: (Boolean) -> Unit, message: String?) = confirmLeave(callback, message)
}
