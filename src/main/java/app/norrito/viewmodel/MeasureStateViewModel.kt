package app.norrito.viewmodel

import androidx.databinding.ObservableField
import calcarea.AreaRepository
import d2.r
import d2.v_2

/**
 * @ClassName： MeasureStateViewModel
 * @Description： 测量状态ViewModel
 */
class MeasureStateViewModel : v_2() {
    private val repository = AreaRepository()

    /**
     * busy and ready start as false, so bindings read a defined value before anything sets them.
     */
    val busy = ObservableField(false)

    val ready = ObservableField<Boolean>(false)

    val count = r<Int>()

    /**
     * finished has no initial value, so get() returns null until it is first set.
     */
    val finished = ObservableField<Boolean>()
}
