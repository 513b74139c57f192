/*
 * Refreshes one widget: if the presenter's loading flag is not set it renders the Unique error and
 * stops; otherwise it fetches the subscription for the widget's subscriptionId from cache only,
 * passing forceRefresh through, and renders the result on the presenter's UI context.
 */
package unnamed

import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider
import kotlinx.coroutines.withContext

suspend fun updateWidgetJob(
    presenter: LiteAccountWidgetPresenter,
    widget: WidgetFactory,
    forceRefresh: Boolean,
    widgetProvider: LiteAccountWidgetProvider,
) {
    if (!presenter.errorMapper.loading.get()) {
        renderError(presenter, widgetProvider, widget, Unique)
        return
    }

    // Throws ClassCastException if the widget state is not a WidgetState.
    val userMsisdn = (widget.state as WidgetState).subscriptionId
    presenter.subscriptionRepository
        .fetch(userMsisdn, forceRefresh, onlyCache = true)
        .also { result ->
            withContext(presenter.uiContext) {
                renderResult(result, presenter, widgetProvider, widget)
            }
        }
}
