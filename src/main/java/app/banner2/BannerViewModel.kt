/*
 * Loads page banners and a dialog banner from BannerRepository in viewModelScope and publishes
 * them through two ObservableData fields. Only a NetResult.Success with non-null data updates a
 * field, so failures and empty responses leave the last value in place.
 */
package app.banner2

import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
import com.quavibex.user.zcommon.bean.BannerBean
import com.quavibex.user.zcommon.bean.BannerContainerBean
import com.quavibex.user.zcommon.bean.DialogBannerContainerBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch

class BannerViewModel : BaseViewModel() {
    val banners:ObservableData<List<BannerBean>> = ObservableData()
    val dialogBanner:ObservableData<BannerBean> = ObservableData<BannerBean>()
    private val repository = BannerRepository()
    fun loadBanners(putModel:String,baseZoneIdPath:String){
        viewModelScope.launch {
            when(val result = repository.getBanner(putModel,baseZoneIdPath)){
                is NetResult.Success->{
                    // The cast assumes the repository returns a BannerContainerBean on success,
                    // and a different type would throw ClassCastException.
                    val bannerList = (result.data as BannerContainerBean).data
                    // A null list returns from the coroutine, so observers get no new value.
                    bannerList?:return@launch
                    banners.setValue(bannerList)
                }
                else -> {}
            }
        }

    }
    fun loadDialogBanner(baseZoneIdPath:String? , putModel:String) {
        viewModelScope.launch {
            val map = HashMap<String,String>()
            // putType and type are fixed for this request, and baseZoneIdPath is sent only when
            // non-null.
            map["putType"] = "2"
            map["type"] = "1"
            map["putModel"] = putModel
            baseZoneIdPath?.let {
                map["baseZoneIdPath"] = baseZoneIdPath
            }
            when(val result = repository.getDialogBanner(map)) {
                is NetResult.Success-> {
                    val container = (result.data as DialogBannerContainerBean).data?:return@launch
                    dialogBanner.setValue(container)
                }
                else->{}
            }
        }
    }

}
