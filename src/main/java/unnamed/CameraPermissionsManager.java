package unnamed;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Asks the system for the camera permission a web page needs to capture photos or video. The fragment receives the result under the
 * request code's index.
 */
public final class CameraPermissionsManager {
    public static final String[] permissions = {"android.permission.CAMERA"};

    public void requestPermission(Fragment fragment) {
        fragment.requestPermissions(permissions, SystemPermissionRequestCode.CAMERA.getIndex());
    }
}
