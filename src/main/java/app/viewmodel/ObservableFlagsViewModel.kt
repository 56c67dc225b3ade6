/*
 * ViewModel exposing two ObservableField<Boolean> flags for data binding; each getter returns the
 * same instance every time, and its value stays null until something sets it.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel
class ObservableFlagsViewModel : BaseViewModel() {

    private val visibleFlag = ObservableField<Boolean>()  //控件显示隐藏标记
    private val enabledFlag = ObservableField<Boolean>()  //控件是否启用标记


    fun getEnabledFlag(): ObservableField<Boolean> {
        return enabledFlag
    }

    fun getVisibleFlag(): ObservableField<Boolean> {
        return visibleFlag
    }

}
