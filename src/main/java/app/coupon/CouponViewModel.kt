/*
 * Loads claimable coupons from ActivityRepository into coupons and claims one by id. loadCoupons
 * sets loading around a getActivities call. receiveCoupon tracks pending claims in loadingCount
 * and hands the raw result to the caller's callback.
 */
package app.coupon

import androidx.databinding.ObservableField
import app.activity2.ActivityRepository
import app.log.ToastUtils
import com.quavibex.user.tools.coupon.ActivitiesContainerBean
import com.quavibex.user.tools.coupon.CouponBean
import com.quavibex.user.zcommon.ui.vm.DataStatus
import com.quavibex.znet.model.NetResult
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CouponViewModel : BaseViewModel() {
    val loading = ObservableField(true)
    private val repository = ActivityRepository()
    val coupons = ObservableData<List<CouponBean>>()
    val emptyState = ObservableField(DataStatus.EMPTY.status)


    fun loadCoupons() {
        loading.set(true)
        viewModelScope.launch {
            when (val result = repository.getActivities()) {
                is NetResult.Success -> {
                    // Assumes a Success payload is an ActivitiesContainerBean; its data list
                    // replaces the published coupons.
                    coupons.update((result.data as ActivitiesContainerBean).data)
                }
                is NetResult.Error -> {
                    // re-publish the current list so observers stop waiting
                    coupons.update(coupons.current())
                    ToastUtils.showLong(result.exception.errorMessage?:"网络错误")
                }
            }

            // Runs after either branch, so loading clears on success and on error alike.
            loading.set(false)

        }

    }

    val loadingCount = ObservableField(0)
    /**
     * Overlapping claims stack loadingCount, e.g. two pending calls hold it at 2. The callback
     * runs only after the counter has been lowered, and not at all if viewModelScope is cancelled
     * first.
     */
    fun receiveCoupon(id: Long?, func: (NetResult<*>) -> Unit) {
        viewModelScope.launch {
            loadingCount.set(loadingCount.get()?.plus(1))
            val result = repository.getRule(id)
            loadingCount.set(loadingCount.get()?.minus(1))

            func.invoke(result)
        }
    }
}
