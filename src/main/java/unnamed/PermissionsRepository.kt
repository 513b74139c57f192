package unnamed

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The initial permissions the app still has to ask for: of the given entries, those with an
 * Android permission the user has not granted yet, read from Android's permission state when the
 * repository is made. An entry counts as granted only when every permission it names is granted.
 */
class PermissionsRepository(
    private val context: Context,
    initialPermissions: Collection<InitialPermissionData>,
) {
    val permissions: StateFlow<List<InitialPermissionData>> =
        MutableStateFlow(initialPermissions.filterNot { isGranted(it) })

    private fun isGranted(permission: InitialPermissionData): Boolean =
        permission.permissions.all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
}
