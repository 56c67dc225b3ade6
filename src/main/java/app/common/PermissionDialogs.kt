/*
 * Starts permission requests from a fragment or an activity through XXPermissions, with a
 * PermissionInterceptor attached. The result goes to a callback that runs the caller's lambdas. On
 * a permanent refusal, those callbacks come back to showTipDialog. That dialog lets the user open
 * the app's settings page or simply close it.
 */
package app.common

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.log.SystemUtils
import app.widget.CustomDialog
import com.hjq.permissions.XXPermissions
import permission.PermissionInterceptor

object PermissionDialogs {

    /**
     * Fragment variant: its callback takes the dialog context from the fragment, so the fragment
     * must still be attached when a permanent denial arrives.
     */
    fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        tipString: String,
        requiresPermission: () -> Unit,
        locationPermissionNeverAskAgain: () -> Unit
    ) {
        XXPermissions.with(fragment)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(
                FragmentPermissionCallback(
                    requiresPermission,
                    fragment,
                    tipString,
                    locationPermissionNeverAskAgain
                )
            )
    }

    /**
     * Activity variant: the activity itself serves as the dialog context.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        tipString: String,
        requiresPermission: () -> Unit,
        locationPermissionNeverAskAgain: () -> Unit
    ) {
        XXPermissions.with(activity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(
                ActivityPermissionCallback(
                    requiresPermission,
                    activity,
                    tipString,
                    locationPermissionNeverAskAgain
                )
            )
    }


    /**
     * The dialog is not cancelable, so it closes only through one of its two buttons.
     */
    fun showTipDialog(context: Context, message: String) {
        CustomDialog.Builder(context)
            .setTitle("权限申请")
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton("取消", ::dismissDialog)
            .setPositiveButton("去设置") { di, i -> openAppSettings(context, di, i) }
            .create()
            .show()
    }

    private fun openAppSettings(context: Context, di: DialogInterface, i: Int) {
        // Dismissing first keeps the dialog from still showing when the user returns from
        // settings.
        di.dismiss()
        SystemUtils.openAppSettings(context)
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
