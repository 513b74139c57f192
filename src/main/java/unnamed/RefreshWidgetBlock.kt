package unnamed

import android.util.TypedValue
import android.widget.RemoteViews
import com.elrefen.accountwidget.domain.NativeWidgetBackground
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The default account widget's refresh, launched by [AccountWidgetPresenter.refreshWidget] after
 * it has shown the loading state: fetches the widget's info through the presenter's
 * [UpdateController] and draws the header of the data with the line's counters, balance, extra charges and latest
 * invoice, or the error, on the presenter's dispatcher.
 */
class RefreshWidgetBlock(
    private val presenter: AccountWidgetPresenter,
    private val viewsProvider: WidgetViewsProvider,
    private val forceRefresh: Boolean,
    private val target: AccountWidgetProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = presenter.accountRepository.fetchWidget(viewsProvider.state.widgetId, forceRefresh, false)
        // The fetch runs on the caller's context and the drawing on the presenter's dispatcher, one
        // update after another.
        withContext(presenter.navigationHelper) { render(result) }
    }

    private fun render(result: ResultWrapper<Any, InertViewData?>) {
        when (result) {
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
                    // Without a minute counter the more-info panel takes its slot: the balance or,
                    // failing that, the latest invoice.
                    val latestInvoice = info.latestInvoice
                    if (info.minuteCounter == null && latestInvoice != null) {
                        renderMoreInfo(views, info, latestInvoice.invoice)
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

    /** The more-info panel as UpdateWidgetCoroutine draws it, in the layout of the widget's background. */
    private fun renderMoreInfo(views: WidgetRemoteViews, info: CountersAndBalanceWidgetInfo, invoice: InvoiceData?) {
        val context = views.context.context
        val panel = RemoteViews(context.packageName,
            if (views.context.background == NativeWidgetBackground.BLUE) LayoutResourceIds.more_info_layout_blue else LayoutResourceIds.more_info_layout)
        val balance = info.prepayBalance
        if (balance != null) {
            panel.setViewVisibility(R.id.latest_invoice_container, 8)
            panel.setViewVisibility(R.id.big_balance_container, 0)
            panel.setTextViewText(R.id.big_balance_title_text, balance.title)
            AccountWidgetUpdater.bindAmountForColor(panel, balance.amount.name, balance.amount.type,
                R.id.big_balance_amount_text_normal, R.id.big_balance_amount_text_warning)
        } else {
            panel.setViewVisibility(R.id.big_balance_container, 8)
            panel.setViewVisibility(R.id.latest_invoice_container, 0)
            val shown = if (invoice == null) 8 else 0
            panel.setViewVisibility(R.id.latest_invoice_empty, if (invoice == null) 0 else 8)
            panel.setTextViewText(R.id.latest_invoice_empty, context.getString(R.string.account_widget_latest_invoice_empty))
            panel.setViewVisibility(R.id.latest_invoice_title, shown)
            panel.setViewVisibility(R.id.latest_invoice_amount, shown)
            panel.setViewVisibility(R.id.latest_invoice_amount_description, shown)
            // A missing tag hides both tags; an error tag shows the error one, any other the success one.
            val tag = invoice?.tag
            panel.setViewVisibility(R.id.latest_invoice_tag_error, if (tag?.status == TagStatus.ERROR) 0 else 8)
            panel.setViewVisibility(R.id.latest_invoice_tag_success, if (tag != null && tag.status != TagStatus.ERROR) 0 else 8)
            panel.setTextViewText(R.id.latest_invoice_tag_error, tag?.text)
            panel.setTextViewText(R.id.latest_invoice_tag_success, tag?.text)
            panel.setTextViewText(R.id.latest_invoice_title, invoice?.title)
            panel.setTextViewText(R.id.latest_invoice_amount, invoice?.amount?.name)
            panel.setTextViewText(R.id.latest_invoice_amount_description, invoice?.amountDescription)
        }
        views.removeAllViews(WidgetResourceIds.more_info_container)
        views.setViewVisibility(WidgetResourceIds.more_info_container, 0)
        views.addView(WidgetResourceIds.more_info_container, panel)
        views.setViewVisibility(WidgetResourceIds.minute_counter_container, 8)
        // Without a data counter the panel is pushed down from the top; beside one it is inset from the left.
        val metrics = context.resources.displayMetrics
        if (info.dataCounter == null) {
            views.setViewPadding(WidgetResourceIds.more_info_container, 0, TypedValue.applyDimension(1, 45.0f, metrics).toInt(), 0, 0)
        } else {
            views.setViewPadding(WidgetResourceIds.more_info_container, TypedValue.applyDimension(1, 16.0f, metrics).toInt(), 0, 0, 0)
        }
    }
}
