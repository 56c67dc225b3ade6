/*
 * Sends Android activity results and permission results to handlers registered for each request,
 * for the barcode scan plugin. startScan and requestCameraPermission each put a listener into a
 * map keyed by request code before they launch the scanner activity or the system permission
 * dialog. When the host later calls onActivityResult or onRequestPermissionsResult, the listener
 * is looked up by code and the call is passed to it; codes with no listener return false. Each map
 * holds one listener per code, so a newer request replaces the older one. Both request methods do
 * nothing unless activity is set.
 */
package de.solnetec.barcode_scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import scan.ScanResultListener

/**
 * 扫码页面与相机权限请求的结果分发
 */
class ActivityHelper(applicationContext: Context?, var activity: Activity? = null) : PluginRegistry.ActivityResultListener, PluginRegistry.RequestPermissionsResultListener {

    /**
     * Used as the Context when building the scanner intent, while activity is the one that
     * launches it.
     */
    private var context: Context? = applicationContext

    companion object {
        const val TAG: String = "BarcodeScanPlugin"

        /**
         * 请求扫码
         */
        const val REQUEST_CODE_SCAN: Int = 100

        /**
         * 请求相机权限
         */
        const val REQUEST_CODE_CAMERA_PERMISSION: Int = 200
    }

    /**
     * Keyed by request code; registering again under the same code overwrites the earlier
     * listener.
     */
    private val activityResultListeners: HashMap<Int, PluginRegistry.ActivityResultListener> = LinkedHashMap()
    private val permissionResultListeners: HashMap<Int, PluginRegistry.RequestPermissionsResultListener> = LinkedHashMap()

    /**
     * 请求相机权限
     */
    fun requestCameraPermission(responseEventSink: EventChannel.EventSink?): Boolean {

        val activity = activity ?: return false

        // The listener is registered before the permission check, so it stays in the map even when
        // the early return below fires.
        permissionResultListeners[REQUEST_CODE_CAMERA_PERMISSION] = RequestCameraPermissionsListener(responseEventSink)

        val permission = Manifest.permission.CAMERA
        val permissions = arrayOf(permission)
        // Returns false both here and when there is no activity, so false never means the sink
        // will receive an event.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // 已经拥有权限
            return false
        }

        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_CAMERA_PERMISSION)
        return true
    }

    /**
     * 开始扫描
     * @param result - 扫描结果
     * @param config - 扫描配置
     */
    fun startScan(result: MethodChannel.Result, config: e_2.e_3) {
        // Starting the scan needs an attached activity. When there is none, the result is answered with an error.
        val activity = activity ?: run {
            result.error("no_activity", "No attached activity to start the scan", null)
            return
        }

        // The listener keeps result so it can answer it after the scanner activity returns.
        activityResultListeners[REQUEST_CODE_SCAN] = ScanResultListener(result)

        val intent = android.content.Intent(context, BarcodeScannerActivity::class.java)
        // The config is serialized to a byte array under the "config" extra for
        // BarcodeScannerActivity to read.
        intent.putExtra("config", config.toByteArray())

        activity.startActivityForResult(intent, REQUEST_CODE_SCAN)
    }

    /**
     * 请求扫码回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The containsKey check is needed because getValue throws NoSuchElementException for a
        // missing key.
        if (!activityResultListeners.containsKey(requestCode)) {
            return false
        }

        return activityResultListeners.getValue(requestCode).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 权限回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?): Boolean {
        // Same guard as in onActivityResult, so unknown codes return false instead of throwing.
        if (!permissionResultListeners.containsKey(requestCode)) {
            return false
        }

        return permissionResultListeners.getValue(requestCode).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
