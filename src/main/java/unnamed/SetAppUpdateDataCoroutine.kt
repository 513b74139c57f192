package unnamed

import com.elrefen.appupdate.domain.model.AppUpdateData
import unnamed.Outcome.ResultError
import unnamed.Outcome.ResultValue

internal suspend fun AppUpdateViewModel.setAppUpdateData(appUpdateData: AppUpdateData) {
        // Publish the given data immediately, with the last field false, before any fetch.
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

        // Only reached when the passed data says no update is available; a fetch error keeps the
        // state set above.
        when (val result = repositoryHolder.value.fetchAppUpdate()) {
            is ResultError -> {
            }
            is ResultValue -> {
                stateHolder.value =
                    AppUpdateUiState(result.data.url, result.data.available, result.data.closeable, false)
            }
        }
    }
