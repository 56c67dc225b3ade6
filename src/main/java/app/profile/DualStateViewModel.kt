package app.profile

import androidx.databinding.ObservableField

import d2.v_2

/**
 * Holds two independent bindable strings with no logic of its own.
 */
class DualStateViewModel : v_2() {
    var firstValue: ObservableField<String> = ObservableField()
    var secondValue: ObservableField<String> = ObservableField()
}
