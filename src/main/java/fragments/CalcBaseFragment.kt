package fragments

import com.kunminx.architecture.ui.page.BaseFragment

/**
 * Base of the two measuring modes that CalcContainerActivity shows: the container asks the mode
 * in use to confirm leaving before it switches, exits or opens another page.
 */
abstract class CalcBaseFragment : BaseFragment() {

    /**
     * Asks the user, with message, whether to drop the measurement in progress; callback gets
     * true when the user confirmed leaving a measurement, false when there was none to leave.
     */
    abstract fun showExitConfirm(callback: (Boolean) -> Unit, message: String?)
}
