package unnamed

/**
 * Reacts, in the web presenter, to each state it publishes: once the page has finished loading or
 * failed, the loading timeout has nothing left to guard and is cancelled.
 */
class WebBLStateHandler(private val webBL: WebViewPresenter) : (WebState) -> Unit {
    override fun invoke(state: WebState) {
        val status = state.status
        if (status is LoadState.LoadedState || status is LoadState.Success || status is LoadState.Failed ||
            status is LoadState.Failure || status is LoadState.Statuses.Error
        ) {
            webBL.loadingTimeoutTask.cancel()
        }
    }
}
