/*
 * Checks whether the app holds five runtime permissions (location, phone state and storage) and,
 * if any is missing, asks the system for all of them, then reports the outcome through a
 * PermissionCallback. requestPermissions stores the callback and asks the private StatusCallback
 * whether every permission is granted. If they are, it calls onPermissionGranted at once. If not,
 * it opens the system request, and the answer arrives later through onRequestPermissionsResult,
 * which reads the same stored callback.
 */
package com.quavibex.map_plugin

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import flutter.mapview.PermissionCallback
import flutter.mapview.StatusCallback
import io.flutter.plugin.common.PluginRegistry

/**
 *
 * 权限请求
 *
 */
class PermissionRequester(activity: Activity) :
    PluginRegistry.RequestPermissionsResultListener {

    companion object {
        /**
         * Ties the system's answer back to this requester; results carrying any other code are
         * left for other listeners.
         */
        const val REQUEST_CODE = 678
    }

    /**
     * 定位 , 存储 , 读取手机状态 等权限
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 判断权限是否有效
     */
    private val permissionChecker: StatusCallback = object : StatusCallback {
        // Stops at the first permission that is not granted, so true means all five are granted.
        override fun isReady(): Boolean {
            for (permission in permissions) {
                val permissionStatus = ContextCompat.checkSelfPermission(activity, permission)
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        override fun reset() {
            // Requests the whole array, including permissions already granted; the outcome is
            // delivered asynchronously to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
        }
    }

    /**
     * Holds only the latest callback; a second call replaces it, so only that caller hears the
     * pending result.
     */
    private var permissionCallback: PermissionCallback? = null

    /**
     * 请求权限
     * @param requestPermission 权限请求
     */
    fun requestPermissions(requestPermission: PermissionCallback) {
        // Stored before the check so the asynchronous result can reach it.
        permissionCallback = requestPermission
        if (!permissionChecker.isReady()) { // 判断权限无效
            permissionChecker.reset() // 重新申请权限
            return
        }
        requestPermission.onPermissionGranted() // 权限有效
    }

    override fun onRequestPermissionsResult(requestCode: Int, strings: Array<String?>?, ints: IntArray): Boolean {
        return if (requestCode == REQUEST_CODE) {
            //判断有没有授权
            var sum = ints.isNotEmpty()
            // Granted only if every entry is granted; an empty result array leaves sum false and
            // reports denied.
            for (i in ints) {
                sum = sum && i == PackageManager.PERMISSION_GRANTED
            }
            if (sum) {
                permissionCallback!!.onPermissionGranted()
            } else {
                // 权限被拒绝
                permissionCallback!!.onPermissionDenied()
            }
            // True marks the result as consumed by this listener.
            true
        } else {
            false
        }
    }
}
