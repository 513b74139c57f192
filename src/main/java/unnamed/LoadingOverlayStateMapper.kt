package unnamed

import com.elrefen.messenger.web.WebNavigationPresenter

/**
 * Maps a web state to whether the overlay may hide: the page has loaded, or failed and the shown
 * overlay allows reloads on error states.
 */
class LoadingOverlayStateMapper(private val presenter: WebNavigationPresenter) : (WebState) -> Boolean {
    override fun invoke(state: WebState): Boolean {
        val status = state.status
        if (status is LoadState.LoadedState || status is LoadState.Success) return true
        val failed = status is LoadState.Failed || status is LoadState.Failure || status is LoadState.Statuses.Error
        val config = presenter.showLoadingOverlayLogic.value.config
        return failed && config?.allowReloadsOnErrorStates == false
    }
}
