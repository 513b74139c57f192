package unnamed

/**
 * The initial permissions the user is offered, and which of them were already requested, kept in
 * the key-value storage. A permission is pending while it is neither granted nor requested.
 */
class InitialPermissionsBL(
    private val items: Collection<InitialPermissionData>,
    private val permissionRequester: PermissionRequester,
    private val storage: KeyValueStorage,
) {
    fun pendingPermissions(): Set<String> {
        val requested = requestedPermissions()
        return items.flatMap { it.permissions }
            .filterNot { it in requested || permissionRequester.hasPermission(it) }
            .toSet()
    }

    fun permissionItems(): List<InitialPermissionData> = items.toList()

    @Suppress("UNCHECKED_CAST")
    fun requestedPermissions(): Set<String> = storage.getStringSet(REQUESTED) as Set<String>

    fun updatePermissions(permissions: Set<String>) {
        storage.putStringSet(REQUESTED, permissions)
    }

    private companion object {
        val REQUESTED = StorageKey("prefs.initial_permissions.requested", 5)
    }
}
