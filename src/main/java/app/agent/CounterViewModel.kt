/*
 * Holds a bindable counter value starting at zero and an enabled flag starting false.
 */
package app.agent

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class CounterViewModel : ViewModel() {

    val counter = ObservableField<Int>(0)

    val enabled = ObservableField<Boolean>(false)
}
