/*
 * Turns permission request results into the set of granted InitialPermission objects. Each true
 * result's index is mapped back to its requested id, and the matching entry from the shared state
 * is added to the result set. The continuation is then resolved with a read-only copy of that set.
 */
package com.elrefen.messenger.permissions

import com.elrefen.messenger.permissions.domain.InitialPermissionId
import unnamed.InitialPermission
import unnamed.PendingResult
import unnamed.PermissionResults

internal class InitialPermissionsBLInitialiseRequiredInitialPermissions3 constructor(
    val continuation: PendingResult,
    val result: MutableSet<InitialPermission>,
    val permissionIds: List<InitialPermissionId>,
    val source: InitialPermissionsState,
) : (PermissionResults) -> Unit {
    override fun invoke(results: PermissionResults) {
        for (permissionResult in results) {
            if (permissionResult.value as Boolean) {
                // The result index must line up with the order of permissionIds, and an index
                // outside it throws. An id with no matching permission in the state is skipped.
                val id: InitialPermissionId = permissionIds[permissionResult.index]
                source.permissions.find { permission: InitialPermission -> permission.id == id }
                    ?.let { nonNullPermission: InitialPermission ->
                        result.add(nonNullPermission)
                    }
            }
        }
        continuation.resolve(result.toSet())
    }
}
