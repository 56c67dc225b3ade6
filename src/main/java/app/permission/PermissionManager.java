/*
 * Keeps one shared instance that forwards permission checks, requests and results to
 * EasyPermissions, holding the latest requesting fragment or activity only through weak
 * references.
 */
package app.permission;

import android.content.Context;

import androidx.annotation.Size;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.tools.permissions.library.easypermissions.EasyPermissions;

import java.lang.ref.WeakReference;

public class PermissionManager {

    private static PermissionManager instance;
    private WeakReference<FragmentActivity> activityRef;
    private WeakReference<Fragment> fragmentRef;

    private PermissionManager() {
    }

    /**
     * Created lazily; synchronized so two threads cannot each build an instance.
     */
    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /**
     * Adds no members; it only renames EasyPermissions.PermissionCallbacks.
     */
    public interface PermissionCallback extends EasyPermissions.PermissionCallbacks {
    }

    public void requestPermissionsFromFragment(@NonNull Fragment fragment, @NonNull String rationale, int requestCode, @Size(min = 1) @NonNull String... perms) {

        // Clearing drops only the old reference object; the fragment it pointed to is unaffected.
        if (fragmentRef!=null && fragmentRef.get() != null)
            fragmentRef.clear();

        fragmentRef = new WeakReference<>(fragment);
        // get() cannot return null here, because the fragment parameter still holds the object
        // strongly.
        EasyPermissions.requestPermissions(fragmentRef.get(), rationale, requestCode, perms);
    }

    public void requestPermissionsFromActivity(@NonNull FragmentActivity activity, @NonNull String rationale, int requestCode, @Size(min = 1) @NonNull String... perms) {
        if (activityRef!=null && activityRef.get() != null)
            activityRef.clear();
        activityRef = new WeakReference<>(activity);
        EasyPermissions.requestPermissions(activityRef.get(), rationale, requestCode, perms);
    }

    public boolean hasPermissions(@NonNull Context context, @Size(min = 1) @NonNull String... perms) {
       return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * object receives the callbacks and moves to the last position, where EasyPermissions expects
     * it.
     */
    public void onRequestPermissionsResult(Object object,int requestCode, String[] permissions, int[] grantResults) {
       EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, object);
    }
}
