/*
 * Turns the repository's current permissions into detail entries that hold only each one's detail
 * title and description resources.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DetailedInitialPermissionsViewModel(
    private val permissionsRepository: PermissionsRepository
) : ViewModel() {
    val detailedPermissions: Flow<List<DetailedPermission>> =
        flow {
            // Each collection emits one snapshot list, and later repository changes are not
            // re-emitted.
            emit(
                permissionsRepository.permissions.value
                    .map { DetailedPermission(it.detailTitleRes, it.detailDescriptionRes) }
            )
        }

    class Holder(val permissionsRepository: PermissionsRepository)
}
