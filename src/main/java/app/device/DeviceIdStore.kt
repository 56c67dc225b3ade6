/*
 * Saves the device ID in the default MMKV store under a fixed key and reads it back, returning
 * null if nothing is stored.
 */
package app.device

import com.tencent.mmkv.MMKV

internal object DeviceIdStore {

    private const val DEVICE_ID_KEY = "device_id"

    private var store: MMKV = MMKV.defaultMMKV()

   internal fun setDeviceId(deviceId: String) {
        store.encode(DEVICE_ID_KEY, deviceId)
    }


   internal fun getDeviceId(): String? {
       return store.decodeString(DEVICE_ID_KEY)
    }
}
