/*
 * Holds an error message and a visibility flag as observable fields for binding.
 */
package app.viewmodel3

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel

class ErrorViewModel : BaseViewModel() {
    val errorMessage = ObservableField<String>()
    val errorVisible = ObservableField<Boolean>()
}
