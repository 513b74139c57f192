/*
 * Switches each emitted web state onto the presenter's dispatcher, then applies it through
 * updateWebState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class WebNavigationPresenterCollector(
    private val presenter: WebNavigationPresenter
) : FlowCollector<WebState> {

    override suspend fun emit(value: WebState) {
        withContext(presenter.dispatcher) {
            updateWebState(presenter, value)
        }
    }
}
