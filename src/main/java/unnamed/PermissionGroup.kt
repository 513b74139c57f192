package unnamed

/** A runtime permission group a page may ask for, and the checker that tells whether it is granted. */
class PermissionGroup(val checker: Any, private val permissions: Array<String>) {
    fun requiredPermissions(): Array<String> = permissions
}
