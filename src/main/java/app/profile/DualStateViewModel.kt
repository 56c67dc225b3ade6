/*
 * Holds two bindable string fields, both initially unset, with no logic of its own.
 */
package app.profile

import androidx.databinding.ObservableField

import androidx.lifecycle.ViewModel

class DualStateViewModel : ViewModel() {
    var firstValue: ObservableField<String> = ObservableField()
    var secondValue: ObservableField<String> = ObservableField()
}
