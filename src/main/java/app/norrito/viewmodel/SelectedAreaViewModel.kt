/*
 * Holds the currently selected area as an observable field that bound views can share.
 */
package app.norrito.viewmodel

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel
import com.quavibex.user.tools.calc_area.model.AreaInfoBean

/**
 * 选中地块的状态
 */
class SelectedAreaViewModel : BaseViewModel() {
    val selectedArea = ObservableField<AreaInfoBean>()
}
