/*
 * Holds the current page index and total page count as observable fields for binding.
 */
package app.viewmodel3

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel

class PagingViewModel : BaseViewModel() {

    /** 当前页码 */
    val pageIndex = ObservableField<Int>()

    /** 总页数 */
    val pageCount = ObservableField<Int>()

}
