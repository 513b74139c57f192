package unnamed

import com.elrefen.messenger.web.WebNavigationPresenter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/** Shows each new toolbar state of the web presenter in the screen's toolbar. */
class ObserveToolbarStateTask(private val presenter: WebNavigationPresenter) {
    suspend fun collect() {
        presenter.webBL.viewStateFlow
            .mapNotNull { state -> (state as WebState).toolbarState }
            .distinctUntilChanged()
            .collect { toolbarState -> presenter.applyToolbarState(toolbarState) }
    }
}
