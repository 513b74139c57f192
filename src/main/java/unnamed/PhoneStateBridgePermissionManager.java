package unnamed;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Asks the system for the phone state permission the web bridge needs to read line data. The fragment receives the result under the
 * request code's index.
 */
public final class PhoneStateBridgePermissionManager {
    public static final String[] permissions = {"android.permission.READ_PHONE_STATE"};

    public void requestPermission(Fragment fragment) {
        fragment.requestPermissions(permissions, SystemPermissionRequestCode.PHONE_STATE.getIndex());
    }
}
