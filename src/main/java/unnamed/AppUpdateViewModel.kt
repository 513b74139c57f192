package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The update screen's state: the update it was opened with (setAppUpdateData), its update button
 * opening the update's link or, without one, the store page, and its close button.
 */
class AppUpdateViewModel(
    @JvmField val repositoryHolder: Lazy<AppUpdateRepository>,
    @JvmField val screenTracker: AppUpdateScreenTracker,
    private val linkOpener: LinkOpener,
    private val openStorePage: OpenAppUpdateCommand,
) : ViewModel() {

    @JvmField
    val stateHolder = MutableStateFlow<AppUpdateUiState?>(null)

    val uiState: StateFlow<AppUpdateUiState?> = stateHolder

    fun onUpdateAppTap() {
        val url = stateHolder.value?.url
        if (url != null) linkOpener.open(url) else openStorePage.execute()
    }

    fun onClose() {
        stateHolder.value = stateHolder.value?.copy(shouldFinish = true)
    }
}
