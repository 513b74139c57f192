package unnamed;

/**
 * The call permission checker of the web navigation screens. It keeps what the screens' compositions give it; nothing reads it back yet.
 */
public final class CallPermissionChecker {
    public final Object callPermissions;
    public final Object phoneAccounts;
    public final Object activityLauncher;
    public final Object permissionsDialog;

    public CallPermissionChecker(Object callPermissions, Object phoneAccounts, Object activityLauncher, Object permissionsDialog) {
        this.callPermissions = callPermissions;
        this.phoneAccounts = phoneAccounts;
        this.activityLauncher = activityLauncher;
        this.permissionsDialog = permissionsDialog;
    }
}
