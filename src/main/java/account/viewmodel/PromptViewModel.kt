/*
 * Holds an observable message text and an integer count for binding.
 */
package account.viewmodel

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel
class PromptViewModel : BaseViewModel() {
    val message = ObservableField<String>()
    val count= ObservableField<Int>()
}
