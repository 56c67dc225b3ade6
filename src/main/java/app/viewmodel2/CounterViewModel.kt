/*
 * BaseViewModel exposing an observable counter, initially null, for data binding.
 */
package app.viewmodel2

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel
class CounterViewModel : BaseViewModel() {
    val counter = ObservableField<Int>()
}
