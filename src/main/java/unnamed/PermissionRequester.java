/*
 * Contract for checking and requesting runtime permissions, with a request method for each kind of
 * host (plain Activity, FragmentActivity, Fragment) that reports the outcome through a
 * PermissionCallback.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface PermissionRequester {

    boolean hasAllPermissions(String[] permissions);

    boolean hasPermission(String permission);

    /**
     * Decides from the grant result codes of a finished request whether the request counts as
     * granted.
     */
    boolean isGranted(int[] grantResults);

    void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback);

    void requestPermissionsForActivity(FragmentActivity activity, String[] permissions, PermissionCallback callback);

    void requestPermissionsForFragment(Fragment fragment, String[] permissions, PermissionCallback callback);
}
