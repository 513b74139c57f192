package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The initial permissions still to ask for, whose categories the first permissions screen shows.
 */
class GetInitialPermissionCategories(private val permissionsRepository: PermissionsRepository) {
    val permissions: StateFlow<List<InitialPermissionData>>
        get() = permissionsRepository.permissions
}
