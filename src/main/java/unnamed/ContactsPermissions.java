/*
 * Holds the Android permission names for reading and writing contacts, together with the
 * permission requester supplied at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsPermissions {
    public static final String[] readPermissions;
    public static final String[] writePermissions;
    public final PermissionRequester systemPermissionsManager;

    static {
        // Each array holds a single permission string, one for read access and one for write
        // access.
        readPermissions = new String[]{"android.permission.READ_CONTACTS"};
        writePermissions = new String[]{"android.permission.WRITE_CONTACTS"};
    }

    public ContactsPermissions(final PermissionRequester systemPermissionsManager) {
        Intrinsics.checkNotNullParameter(systemPermissionsManager, "systemPermissionsManager");
        this.systemPermissionsManager = systemPermissionsManager;
    }

}
