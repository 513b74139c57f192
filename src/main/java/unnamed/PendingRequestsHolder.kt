package unnamed

import com.elrefen.messenger.permissions.SystemPermissionRequestCode

/**
 * The permission requests still waiting for their system result, each with its callback. The
 * argument is the number of the holder's own fields the composition sets (one, the list).
 */
class PendingRequestsHolder(@Suppress("UNUSED_PARAMETER") fieldCount: Int) {
    var requests: List<PermissionResult<SystemPermissionRequestCode, (Boolean) -> Unit>> = emptyList()
}
