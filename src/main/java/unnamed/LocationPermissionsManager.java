package unnamed;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Asks the system for the location permissions a web page needs for geolocation. The fragment receives the result under the
 * request code's index.
 */
public final class LocationPermissionsManager {
    public static final String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    public void requestPermission(Fragment fragment) {
        fragment.requestPermissions(permissions, SystemPermissionRequestCode.LOCATION.getIndex());
    }
}
