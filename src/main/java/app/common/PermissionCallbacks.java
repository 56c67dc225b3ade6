/*
 * Implements PermissionListener by forwarding each callback, with its arguments unchanged, to the
 * static PermissionHelper method of the same name. The instance itself is passed first, so
 * PermissionHelper receives the listener that was called. The class holds no state and adds no
 * logic, so all permission behaviour lives in PermissionHelper. The lists are raw types and pass
 * through without element checks.
 */
package app.common;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import permission.PermissionHelper;
import permission.PermissionListener;
import permission.PermissionRationale;
import permission.PermissionRequest;

import java.util.List;

/**
 * Not final, so a subclass can override a single callback and still delegate the rest.
 */
public class PermissionCallbacks implements PermissionListener {

    @Override
    public void onRequestGranted(Activity activity, List grantedPermissions, List allPermissions, boolean allGranted, OnPermissionCallback callback) {
        PermissionHelper.onRequestGranted(this, activity, grantedPermissions, allPermissions, allGranted, callback);
    }

    @Override
    public void onRequestRationale(Activity activity, List permissions, PermissionRequest request, PermissionRationale rationale, OnPermissionCallback callback) {
        PermissionHelper.onRequestRationale(this, activity, permissions, request, rationale, callback);
    }

    @Override
    public void onRequestDenied(Activity activity, List deniedPermissions, List allPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        PermissionHelper.onRequestDenied(this, activity, deniedPermissions, allPermissions, doNotAskAgain, callback);
    }

    @Override
    public void onRequestResult(Activity activity, List resultPermissions, PermissionRequest request, PermissionRationale rationale, OnPermissionCallback callback) {
        PermissionHelper.onRequestResult(this, activity, resultPermissions, request, rationale, callback);
    }

    @Override
    public void onRequestCancel(Activity activity, List waitPermissions, boolean all, OnPermissionCallback callback) {
        PermissionHelper.onRequestCancel(this, activity, waitPermissions, all, callback);
    }
}
