package unnamed

import com.elrefen.deferred.Deferred
import com.elrefen.deferred.Deferred2
import com.elrefen.messenger.permissions.InitialPermissionsManager

/**
 * The initial permissions' request record, kept by InitialPermissionsManager in its storage.
 * bootstrap resolves at once, since the manager reads its storage synchronously.
 */
class InitialPermissionsRequests internal constructor(private val manager: InitialPermissionsManager) {

    fun bootstrap(): Deferred<Unit, Throwable, Unit> = Deferred2<Unit, Throwable, Unit>().resolve(Unit)

    fun markAsRequested(permissions: Set<String>) {
        manager.markPermissionsAsAlreadyRequested(permissions)
    }
}
