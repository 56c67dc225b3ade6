package mainapi

import android.content.Context

/**
 * The main module's service: opening the start and main screens and steering the main screen's
 * bottom bar. Implemented by MainOpenService and reached through MainServiceImpWarp.
 */
interface MainService {
    fun openMainActivity(bundleString: String?)
    fun openStartActivity()
    fun hideInitLoadProgress(context: Context)
    fun finishOtherActivityExceptMain()
    fun changeBottomIndicator(context: Context, index: Int)
    fun controlBottomBar(visible: Boolean)
}
