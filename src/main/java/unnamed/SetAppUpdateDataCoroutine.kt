/*
 * Publishes the given update data as UI state at once. Only when no update is available does it
 * fetch fresh data from the repository; a successful fetch replaces the state, and an error leaves
 * the given data in place.
 */
package unnamed

import com.elrefen.appupdate.domain.model.AppUpdateData
import unnamed.ResultWrapper.ResultError
import unnamed.ResultWrapper.ResultValue

internal suspend fun AppUpdateViewModel.setAppUpdateData(appUpdateData: AppUpdateData) {
        stateHolder.value =
            AppUpdateUiState(
                appUpdateData.url,
                appUpdateData.available,
                appUpdateData.closeable,
                false
            )
        if (appUpdateData.available) {
            return
        }

        when (val result = repositoryHolder.value.fetchAppUpdate()) {
            is ResultError -> {
            }
            is ResultValue -> {
                stateHolder.value =
                    AppUpdateUiState(result.value.url, result.value.available, result.value.closeable, false)
            }
        }
    }
