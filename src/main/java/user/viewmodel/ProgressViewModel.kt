/*
 * Holds one observable Int progress value. setProgress swaps in a new ObservableField object, so
 * anyone still holding the field from an earlier getProgress call stops seeing updates.
 */
package user.viewmodel

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel

class ProgressViewModel : BaseViewModel() {
    private var progress = ObservableField<Int>()

    fun getProgress(): ObservableField<Int> {
        return progress
    }

    fun setProgress(progress: ObservableField<Int>) {
        this.progress = progress
    }
}
