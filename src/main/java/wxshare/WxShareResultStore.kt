/*
 * Persists the latest WeChat share response as JSON in the default MMKV store and forwards it to a
 * LiveData for observers. saveResponse writes first and notifies only after the write succeeds.
 * Because loadResponse reads the stored copy back, a result saved before anyone observed can still
 * be fetched.
 */
package wxshare

import android.text.TextUtils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mmkv.MMKV

import app.log.GsonHolder

object WxShareResultStore {
    private const val SHARE_DATA_KEY = "share_data"
    private var mmkv: MMKV = MMKV.defaultMMKV()
    private val responseLiveData = MutableLiveData<BaseResp?>()

    fun saveResponse(resp: BaseResp?) {
        val value = GsonHolder.getInstance().toJson(resp)
        if (mmkv.encode(
                SHARE_DATA_KEY, value
            )
        ) {
            // setValue must run on the main thread, so callers must call this there while
            // observers exist.
            if (responseLiveData.hasObservers()) {
                responseLiveData.setValue(resp)
            }
        }
    }

    fun loadResponse(): BaseResp? {
        val string = mmkv.decodeString(SHARE_DATA_KEY)
        return if (TextUtils.isEmpty(string)) {
            // Always parsed as SendMessageToWX.Resp, whatever subtype was saved.
            null
        } else GsonHolder.getInstance().fromJson(string, SendMessageToWX.Resp::class.java)
    }

    @MainThread
    fun observeResponse(lifecycleOwner: LifecycleOwner, observer: Observer<BaseResp?>) {
        responseLiveData.observe(lifecycleOwner, observer)
    }
}
