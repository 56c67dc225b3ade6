/*
 * Turns the outcome of the camera permission request into a string event on a Flutter EventChannel
 * sink. It sends PERMISSION_GRANTED when every result is granted and PERMISSION_NOT_GRANTED
 * otherwise.
 */
package de.solnetec.barcode_scan

import android.content.pm.PackageManager
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.PluginRegistry

/**
 * 相机权限回调
 */
class RequestCameraPermissionsListener(private val eventSink: EventChannel.EventSink?) : PluginRegistry.RequestPermissionsResultListener {
    /**
     * 检查是否授权相机权限
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray?): Boolean {
        // Null or empty results count as not granted, so a missing answer is never read as
        // consent.
        if (grantResults == null) {
            return false
        }

        if (grantResults.isEmpty()) {
            return false
        }

        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?): Boolean {
        // Other request codes return false, so the caller treats them as not handled.
        if (requestCode != ActivityHelper.REQUEST_CODE_CAMERA_PERMISSION) {
            return false
        }

        if (hasAllPermissionsGranted(grantResults)) {
            eventSink?.success("PERMISSION_GRANTED")
        } else {
            eventSink?.success("PERMISSION_NOT_GRANTED")
        }

        // Returns true even when eventSink is null and no event was sent.
        return true
    }
}
