package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The default account widget's refresh, launched by [AccountWidgetPresenter.refreshWidget] after
 * it has shown the loading state: fetches the widget's info through the presenter's
 * [UpdateController] and draws the header of the data with the line's counters, balance and extra charges, or the error.
 */
class RefreshWidgetBlock(
    private val presenter: AccountWidgetPresenter,
    private val viewsProvider: WidgetViewsProvider,
    private val forceRefresh: Boolean,
    private val target: AccountWidgetProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = presenter.accountRepository.fetchWidget(viewsProvider.state.widgetId, forceRefresh, false)) {
            is ResultWrapper.ResultError -> presenter.renderErrorState(target, viewsProvider, widgetErrorOf(result.value))
            is ResultWrapper.ResultValue -> {
                val info = result.value
                val views = viewsProvider.getViews()
                AccountWidgetRenderer.hideAllContainers(views)
                AccountWidgetRenderer.renderHeader(
                    views,
                    WidgetInfoHeaders.msisdnOf(info),
                    WidgetInfoHeaders.lastUpdatedTextOf(info),
                    presenter.resourceProvider,
                    false
                )
                // The line's data and minute counters, each in its own slot.
                if (info is CountersAndBalanceWidgetInfo) {
                    info.dataCounter?.let {
                        AccountWidgetRenderer.renderCounter(views, it.toCounterWidget(info.lastUpdated, info.msisdn, info.accountUrl),
                            presenter.widgetUpdateScheduler, WidgetResourceIds.data_counter_container)
                    }
                    info.minuteCounter?.let {
                        AccountWidgetRenderer.renderCounter(views, it.toCounterWidget(info.lastUpdated, info.msisdn, info.accountUrl),
                            presenter.widgetUpdateScheduler, WidgetResourceIds.minute_counter_container)
                    }
                    // The balance and the extra charges each in their container; the billing date
                    // goes with extra charges only when there is no balance.
                    info.prepayBalance?.let {
                        views.setViewVisibility(WidgetResourceIds.balance_container, 0)
                        views.setTextViewText(WidgetResourceIds.balance_title_text, it.title)
                        AccountWidgetUpdater.bindAmountForColor(views, it.amount.name, it.amount.type,
                            WidgetResourceIds.balance_amount_text_normal, WidgetResourceIds.balance_amount_text_warning)
                    }
                    info.extraCharges?.let {
                        views.setViewVisibility(WidgetResourceIds.extra_charges_container, 0)
                        views.setTextViewText(WidgetResourceIds.extra_charges_title_text, it.title)
                        AccountWidgetUpdater.bindAmountForColor(views, it.amount.name, it.amount.type,
                            WidgetResourceIds.extra_charges_amount_text_normal, WidgetResourceIds.extra_charges_amount_text_warning)
                        val billing = it.billingDate
                        if (info.prepayBalance == null && billing != null) {
                            views.setViewVisibility(WidgetResourceIds.billing_container, 0)
                            views.setTextViewText(WidgetResourceIds.billing_text, billing.text)
                            views.setTextViewText(R.id.billing_date_text, billing.date)
                        }
                    }
                }
                AccountWidgetRenderer.setLoading(views, false)
                target.updateWidget(views)
            }
        }
    }
}
