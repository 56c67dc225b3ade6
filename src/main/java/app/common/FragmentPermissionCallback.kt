/*
 * Adapts a permission result for a fragment into the caller's lambdas. Any grant runs the success
 * action. A denial is reported as an event, then either shows the settings tip dialog or calls the
 * other lambda.
 */
package app.common

import androidx.fragment.app.Fragment
import app.config.EventReporter
import com.hjq.permissions.OnPermissionCallback

internal class FragmentPermissionCallback(
    private val requiresPermission: () -> Unit,
    private val fragment: Fragment,
    private val tipString: String,
    private val locationPermissionNeverAskAgain: () -> Unit
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
        if (neverAskAgain) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            EventReporter.reportPermissionRefused("onDenied", "读写")
            // requireContext throws if the fragment is detached by the time the denial arrives.
            PermissionDialogs.showTipDialog(fragment.requireContext(), tipString)
        } else {
            EventReporter.reportPermissionRefused("onDenied", "读写")
            // A plain denial, which can still be asked again, goes to this lambda.
            locationPermissionNeverAskAgain()
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // Runs on partial grants too, since allGranted is never checked.
        requiresPermission()
    }

}
