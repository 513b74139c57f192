package unnamed

/**
 * What a permission request is sent with: the request code under which the system hands its
 * result back, so the result can be matched to the request.
 */
interface PermissionCallback {
    val index: Int
}
