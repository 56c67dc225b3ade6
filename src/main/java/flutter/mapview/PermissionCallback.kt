/*
 * Callback pair that reports the result of a permission request.
 */
package flutter.mapview

interface PermissionCallback {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
