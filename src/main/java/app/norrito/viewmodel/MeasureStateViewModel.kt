/*
 * Holds measurement-state flags as observable fields and a count as LiveData, for views to bind
 * and observers to watch.
 */
package app.norrito.viewmodel

import androidx.databinding.ObservableField
import calcarea.AreaRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * @ClassName： MeasureStateViewModel
 * @Description： 测量状态ViewModel
 */
class MeasureStateViewModel : ViewModel() {
    private val repository = AreaRepository()

    val busy = ObservableField(false)

    val ready = ObservableField<Boolean>(false)

    val count = MutableLiveData<Int>()

    /**
     * Unlike busy and ready, finished starts with no value, so get() returns null until it is set.
     */
    val finished = ObservableField<Boolean>()
}
