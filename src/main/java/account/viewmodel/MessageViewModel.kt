/*
 * Holds one observable message string for a view to bind.
 */
package account.viewmodel

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel
class MessageViewModel : BaseViewModel() {
    val message = ObservableField<String>()
}
