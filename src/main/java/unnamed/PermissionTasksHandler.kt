package unnamed

/**
 * Receives the answers to permission requests.
 */
interface PermissionTasksHandler {
    fun onPermissionsResult(requestCode: Int, permissions: List<String>)
}
