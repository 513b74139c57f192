package unnamed

/**
 * Receives the outcome of a system permission request: the request code and the permissions that
 * were asked.
 */
interface PermissionsResultListener {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Set<String>)
}
