package unnamed

/**
 * The initial permissions the user is offered, and which of them were already requested.
 */
interface InitialPermissionsBL {
    fun pendingPermissions(): Set<String>

    fun permissionItems(): List<InitialPermissionData>

    fun requestedPermissions(): Set<String>

    fun updatePermissions(permissions: Set<String>)
}
