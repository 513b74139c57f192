package unnamed

import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The small account widget's refresh, launched by [SmallAccountWidgetPresenter.showLoading] after
 * the loading state is shown: fetches through the presenter's [UpdateController], then draws the
 * line number and time of the data, or the error, on the presenter's dispatcher.
 */
class ShowLoadingAction(
    private val presenter: SmallAccountWidgetPresenter,
    private val config: Config,
    private val forceRefresh: Boolean,
    private val provider: SmallAccountWidgetProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = presenter.accountWidgetRepository.fetchWidget(config.state.widgetId, forceRefresh, false)
        withContext(presenter.subscriptionRepository) {
            when (result) {
                is ResultWrapper.ResultError ->
                    SmallAccountWidgetPresenter.renderError(presenter, provider, config, widgetErrorOf(result.value))
                is ResultWrapper.ResultValue -> {
                    val info = result.value
                    val views = config.createRemoteViews()
                    AccountWidgetUpdater.underlineErrorButtons(views)
                    AccountWidgetUpdater.bindMsisdn(views, WidgetInfoHeaders.msisdnOf(info), presenter.stringProvider)
                    AccountWidgetUpdater.hideContentContainers(views)
                    WidgetInfoHeaders.lastUpdatedTextOf(info)?.let { AccountWidgetUpdater.showLastUpdated(views, it) }
                    AccountWidgetUpdater.setLoading(views, false)
                    provider.updateWidget(views)
                }
            }
        }
    }
}
