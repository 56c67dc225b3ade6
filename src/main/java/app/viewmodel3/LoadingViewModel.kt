/*
 * Holds an observable load state that starts as LOADING, and a background color string that
 * defaults to fully transparent.
 */
package app.viewmodel3

import androidx.databinding.ObservableField
import com.quavibex.user.zcommon.ui.vm.LoadState
import lifecycle.BaseViewModel

class LoadingViewModel : BaseViewModel() {

    /** 加载状态 */
    val loadState = ObservableField<LoadState>(LoadState.LOADING)

    /** 背景颜色 */
    val backgroundColor = ObservableField<String>("#00000000")

}
