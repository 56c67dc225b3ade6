package account.viewmodel

import androidx.databinding.ObservableField
import d2.BaseViewModel

/**
 * Holds one message for the view to bind to; it reads as null until set.
 */
class MessageViewModel : BaseViewModel() {
    val message = ObservableField<String>()
}
