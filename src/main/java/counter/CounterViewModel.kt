/*
 * Observable counter for data binding that never goes below zero. Both reset and onCleared set it
 * back to zero.
 */
package counter

import androidx.databinding.ObservableField

import lifecycle.BaseViewModel
import kotlin.math.max

open class CounterViewModel : BaseViewModel() {
    val count = ObservableField<Int>(0)

    override fun onCleared() {
        super.onCleared()
        count.set(0)
    }

    fun reset() = count.set(0)

    fun decrement() {
        val c = max((count.get() ?: 0) - 1, 0)
        count.set(c)
    }

    fun increment() {
        // A null count is read as 0, so the first increment gives 1.
        val c = max((count.get() ?: 0) + 1, 1)
        count.set(c)
    }
}
