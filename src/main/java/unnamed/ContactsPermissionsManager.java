package unnamed;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * Holds the contacts permissions a web page may ask for, reading or writing, and the requester
 * that sends them to the system.
 */
public final class ContactsPermissionsManager {
    public static final String[] readContactsPermissions = {"android.permission.READ_CONTACTS"};
    public static final String[] writeContactsPermissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

    public final Requester permissionRequester = new Requester();

    /** Sends the permissions to the system on behalf of the fragment, under the request code's index. */
    public static final class Requester {
        public void requestPermissions(Fragment fragment, String[] permissions, SystemPermissionRequestCode requestCode) {
            fragment.requestPermissions(permissions, requestCode.getIndex());
        }
    }
}
