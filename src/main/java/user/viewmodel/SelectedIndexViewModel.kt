/*
 * Exposes one observable selected index that starts at 0 and is never replaced, so callers change
 * it by setting the returned field.
 */
package user.viewmodel

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel

class SelectedIndexViewModel : BaseViewModel() {
    private val selectedIndex = ObservableField<Int>(0)

    fun getSelectedIndex(): ObservableField<Int> {
        return selectedIndex
    }

}
