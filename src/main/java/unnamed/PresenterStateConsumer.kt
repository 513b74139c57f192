package unnamed

import com.elrefen.messenger.web.WebNavigationPresenter

/** Asks a shown loading overlay to hide once the page behind it may be seen. */
class PresenterStateConsumer(private val presenter: WebNavigationPresenter) : (Boolean) -> Unit {
    override fun invoke(canHide: Boolean) {
        val logic = presenter.hideLoadingOverlayLogic.value
        if (canHide && logic.isShowing) {
            logic.hideRequested.value = true
        }
    }
}
