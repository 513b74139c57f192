package unnamed

import com.elrefen.messenger.permissions.InitialPermissionsManager

/**
 * Whether the user still has initial permissions to be asked for.
 */
class ShouldRequestInitialPermissions internal constructor(private val manager: InitialPermissionsManager) {
    operator fun invoke(): Boolean = manager.shouldRequestPermissionsForUser()
}
