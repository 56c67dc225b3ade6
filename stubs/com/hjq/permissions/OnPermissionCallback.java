// Stand-in for the XXPermissions library (not served): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every requested permission was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether a denied permission was denied with "don't ask again" */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
