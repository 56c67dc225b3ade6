package settingapi

import android.app.Activity

/**
 * The setting module's service: opening real-name recognition. Implemented by SettingServiceImp
 * and reached through SettingServiceImpWarp.
 */
interface SettingService {
    fun gotoRecognize()
    fun gotoRecognizeForResult(activity: Activity)
}
