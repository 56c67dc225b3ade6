/*
 * Keeps the login token as JSON in the default MMKV store and mirrors each successful save into a
 * LiveData that callers observe. Reads go straight to MMKV, so getToken returns tokens saved
 * before a restart, while observers only hear of saves made in this process.
 */
package login

import android.os.Looper
import android.text.TextUtils
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import com.quavibex.user.zcommon.service.login.model.TokenModel
import app.log.GsonHolder

/**
 * Token存储
 */
object TokenStore {
    private const val TOKEN_KEY = "login_token_data"
    @MainThread
    fun observeToken(owner: LifecycleOwner, observer: Observer<TokenModel?>) {
        tokenLiveData.observe(owner, observer)
    }

    fun getToken(): TokenModel? {
        val data = kv.decodeString(TOKEN_KEY)
        // A missing or empty entry reads as null; saving null stores Gson's "null" text, which
        // also parses back to null.
        return if (TextUtils.isEmpty(data)) {
            null
        } else GsonHolder.getGson().fromJson(data, TokenModel::class.java)
    }

    private val tokenLiveData: MutableLiveData<TokenModel> = MutableLiveData()

    fun saveToken(data: TokenModel?) {
        val json = GsonHolder.getGson().toJson(data)
        // Observers are notified only when MMKV reports that the write succeeded.
        if (kv.encode(TOKEN_KEY, json)) {
            // Observers (the H5 pages) are told of every saved token; a save off the main thread posts it.
            if (Looper.myLooper() == Looper.getMainLooper()) tokenLiveData.setValue(data) else tokenLiveData.postValue(data)
        }
    }

    private val kv: MMKV = MMKV.defaultMMKV()
}
