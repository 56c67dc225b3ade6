package app.viewmodel2

import androidx.databinding.x_2
import base.BaseViewModel

class CounterViewModel : BaseViewModel() {
    /**
     * Observable counter value that layouts can bind to.
     */
    val counter = x_2<Int>()
}
