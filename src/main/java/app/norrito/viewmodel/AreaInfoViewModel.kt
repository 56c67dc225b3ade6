/*
 * Holds one plot-information bean in an observable field, so bound views refresh whenever it is
 * set.
 */
package app.norrito.viewmodel

import androidx.databinding.ObservableField
import com.quavibex.user.tools.calc_area.model.AreaInfoBean
import androidx.lifecycle.ViewModel

/**
 * @ClassName： AreaInfoViewModel
 * @Description： 地块信息ViewModel
 */
class AreaInfoViewModel : ViewModel() {

    val areaInfo = ObservableField<AreaInfoBean>()
}
