/*
 * Holds a plain Boolean enabled flag that is false by default. The flag is not observable, so a
 * change reaches only code that calls isEnabled again.
 */
package user.viewmodel

import lifecycle.BaseViewModel

class ToggleViewModel : BaseViewModel() {

    private var mEnabled = false

    fun isEnabled(): Boolean {
        return (mEnabled)
    }

    fun setEnabled(enable: Boolean) {
        mEnabled = enable
    }

}
