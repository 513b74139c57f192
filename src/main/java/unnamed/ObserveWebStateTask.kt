package unnamed

import com.elrefen.messenger.web.WebNavigationPresenter
import kotlinx.coroutines.flow.collect

/** Applies each state of the web presenter to the screen, for as long as it is collected. */
class ObserveWebStateTask(private val presenter: WebNavigationPresenter) {
    suspend fun collect() {
        presenter.webBL.viewStateFlow.collect { state -> presenter.applyWebState(state as WebState) }
    }
}
