/*
 * Runs a callback once location permission is held, asking for it first when needed. A refusal
 * finishes the activity, and a request for explanation shows a toast. The activity is held only
 * weakly, so once it has been collected these calls receive null.
 */
package app.geo

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.permission.PermissionCallback
import app.permission.PermissionsManager
import java.lang.ref.WeakReference

class PermissionRequester(private val activity: WeakReference<Activity>) {
    private lateinit var permissionsManager: PermissionsManager

    fun withLocationPermission(onMapReady: () -> Unit) {
        if (PermissionsManager.isGranted(activity.get())) {
            onMapReady()
        } else {
            permissionsManager = PermissionsManager(object : PermissionCallback {
                override fun onPermissionResult(granted: Boolean) {
                    if (granted) {
                        onMapReady()
                    } else {
                        activity.get()?.finish()
                    }
                }

                override fun onPermissionExplain(permissionsToExplain: List<String>) {
                    Toast.makeText(
                        activity.get(),
                        "You need to accept location permissions.", Toast.LENGTH_SHORT
                    ).show()
                }
            })
            permissionsManager.request(activity.get())
        }
    }

    fun getActivityRef(): WeakReference<Activity> {
        return activity
    }

    /**
     * This must be forwarded from the activity's result callback, and only after
     * withLocationPermission took the request branch; otherwise the lateinit manager is unset and
     * this throws.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
