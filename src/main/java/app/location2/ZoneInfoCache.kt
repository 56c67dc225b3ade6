/*
 * Stores one zone-info bean as a JSON string in MMKV under a single key, and sends each saved
 * value to lifecycle-bound observers. Every read decodes the stored string again, since nothing is
 * kept in memory, and returns null when nothing is stored. A save is posted to observers only when
 * the MMKV write succeeds and at least one observer is registered.
 */
package app.location2

import android.text.TextUtils
import androidx.annotation.MainThread
import app.log.GsonHolder
import com.tencent.mmkv.MMKV
import com.quavibex.user.zcommon.normal.bean.BaseZoneInfoBean
import androidx.lifecycle.LifecycleOwner
import lifecycle.ObservableData
import androidx.lifecycle.Observer

object ZoneInfoCache {
    private val locationKey = "location_info"
    private val liveData = ObservableData<BaseZoneInfoBean>()
    private var mmkv: MMKV = MMKV.defaultMMKV()

    fun getLocationInfo(): BaseZoneInfoBean? {
        val json = mmkv.decodeString(locationKey)
        return if (TextUtils.isEmpty(json)) null else GsonHolder.getGson().fromJson(json, BaseZoneInfoBean::class.java)
    }
    fun getLocationId(): String {
        val info = getLocationInfo()
        // Returns a fixed path when nothing is stored or the stored bean has no path.
        return info?.baseZoneIdPath ?: "0.2199.2200.3231"
    }

    @MainThread
    fun observeLocation(owner: LifecycleOwner, observer: Observer<BaseZoneInfoBean>) {
        liveData.observe(owner, observer)
    }

    fun saveLocation(info: BaseZoneInfoBean?) {
        val json = GsonHolder.getGson().toJson(info)
        val result = mmkv.encode(locationKey, json)
        if (result) {
            if (liveData.hasObservers()) {
                liveData.postValue(info)
            }
        }
    }

    @MainThread
    fun removeObservers(owner: LifecycleOwner) {
        liveData.removeObservers(owner)
    }
}
