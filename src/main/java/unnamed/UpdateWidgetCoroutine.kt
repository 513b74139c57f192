/*
 * Refreshes an account home-screen widget as a suspending function that receives a coroutine
 * scope. It first checks the session flag and renders a logged-out error when it is false.
 * Otherwise it fetches the widget data for the holder's widget id, then switches to
 * presenter.navigationHelper to build the views. A failed fetch, or data with no billing, balance,
 * data counter or minute counter, renders an error state. Otherwise the header, counters, optional
 * more-info panel, balance, extra-charges and billing rows are written into the holder's
 * RemoteViews and handed to updateParams.updateWidget.
 */
package unnamed

import android.app.PendingIntent
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import com.elrefen.accountwidget.domain.NativeWidgetBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * One widget refresh, run by invoking the instance with a scope; the scope argument itself is
 * never read. Every collaborator other than the holder and updateParams is reached through the
 * presenter, and compact is forwarded unchanged to the repository fetch.
 */
class UpdateWidgetCoroutine(private val presenter: AccountWidgetPresenter, private val widgetHolder: WidgetViewsProvider, private val compact: Boolean, private val updateParams: AccountWidgetProvider) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The session check comes before the fetch, so a logged-out user causes no repository call
        // at all.
        if (!presenter.sessionStore.get()) {
            presenter.renderErrorState(updateParams, widgetHolder, LoggedOutError)
            return
        }
        val widgetId = widgetHolder.state.widgetId
        // The fetch runs in the caller's coroutine context; only the rendering below moves into
        // another context.
        val result = presenter.accountRepository.fetchWidget(widgetId, compact, false)

        // presenter.navigationHelper is passed as a CoroutineContext, so both the error rendering
        // and the success rendering run inside it.
        withContext(presenter.navigationHelper) {
            when (result) {
                is ResultWrapper.ResultError -> presenter.renderErrorState(updateParams, widgetHolder, widgetErrorOf(result.error))
                is ResultWrapper.ResultValue -> {
                    // The cast assumes the repository returns CountersAndBalanceWidgetInfo for
                    // this widget; any other value type throws ClassCastException here.
                    val widget = (result.value as CountersAndBalanceWidgetInfo).toDefaultWidget()
                    val billing = widget.billingDate
                    val minuteCounter = widget.minuteCounter
                    val dataCounter = widget.dataCounter
                    val balance = widget.balance

                    // Only these four fields count as content, so a widget that has just
                    // extraCharges or a latestInvoice still gets the empty placeholder.
                    if (billing == null && balance == null && dataCounter == null && minuteCounter == null) {
                        presenter.renderErrorState(updateParams, widgetHolder, EmptyPlaceholder.INSTANCE)
                    } else {
                        val remoteViews = widgetHolder.getViews()
                        AccountWidgetRenderer.renderHeader(remoteViews, widget.msisdn, WidgetInfoHeaders.timeText(widget.lastUpdated), presenter.resourceProvider, widget.hasOnlyOneSubscription)
                        val counterFormatter = presenter.widgetUpdateScheduler
                        val intentFactory = presenter.pendingIntentFactory
                        // Despite its name, config is the RemoteViews' context object; later steps
                        // read its background, its Android context and its widgetId.
                        val config = remoteViews.context
                        // Everything starts hidden, and each branch below reveals only the
                        // containers it fills.
                        AccountWidgetRenderer.hideAllContainers(remoteViews)
                        if (dataCounter != null) {
                            AccountWidgetRenderer.renderCounter(remoteViews, dataCounter, counterFormatter, ViewIds.data_counter_container)
                        } else {
                            // When there is no data counter, the slot is emptied but stays visible
                            // to hold its space. It is collapsed to GONE further down only if the
                            // more-info panel takes over.
                            remoteViews.removeAllViews(ViewIds.data_counter_container)
                            remoteViews.setViewVisibility(ViewIds.data_counter_container, View.VISIBLE)
                        }
                        // A minute counter always wins its slot. The more-info panel is built only
                        // when the minute counter is missing and a latest invoice exists.
                        if (minuteCounter != null) {
                            AccountWidgetRenderer.renderCounter(remoteViews, minuteCounter, counterFormatter, ViewIds.minute_counter_container)
                        } else {
                            val latestInvoice = widget.latestInvoice
                            // With neither a minute counter nor an invoice, the empty minute slot
                            // keeps its space and the more-info panel stays hidden.
                            if (latestInvoice == null) {
                                remoteViews.removeAllViews(ViewIds.minute_counter_container)
                                remoteViews.setViewVisibility(ViewIds.minute_counter_container, View.VISIBLE)
                                remoteViews.setViewVisibility(ViewIds.more_info_container, View.GONE)
                            } else {
                                // latestInvoice can be present while its invoice is null; that
                                // case shows the "latest invoice empty" text inside the panel.
                                val invoice = latestInvoice.invoice
                                val moreInfoContainer = ViewIds.more_info_container
                                remoteViews.removeAllViews(moreInfoContainer)
                                remoteViews.setViewVisibility(moreInfoContainer, View.VISIBLE)
                                val background = config.background
                                val context = config.context
                                val moreInfoViews: RemoteViews
                                // The panel layout follows the widget background: BLUE gets the
                                // blue variant, and every other value gets the default layout.
                                if (background == NativeWidgetBackground.BLUE) {
                                    moreInfoViews = RemoteViews(context.packageName, LayoutResourceIds.more_info_layout_blue)
                                } else {
                                    moreInfoViews = RemoteViews(context.packageName, LayoutResourceIds.more_info_layout)
                                }
                                // Inside the panel, a balance takes precedence over the invoice.
                                // The same balance is also written to the main balance row further
                                // down.
                                if (balance != null) {
                                    moreInfoViews.setViewVisibility(ViewIds.latest_invoice_container, View.GONE)
                                    moreInfoViews.setViewVisibility(ViewIds.big_balance_container, View.VISIBLE)
                                    moreInfoViews.setTextViewText(ViewIds.big_balance_title_text, balance.title)
                                    // Both the normal and the warning text view ids are passed
                                    // with amountColor, leaving the choice between them to
                                    // bindAmountForColor.
                                    AccountWidgetUpdater.bindAmountForColor(moreInfoViews, balance.amount, balance.amountColor, ViewIds.big_balance_amount_text_normal, ViewIds.big_balance_amount_text_warning)
                                } else {
                                    moreInfoViews.setViewVisibility(ViewIds.big_balance_container, View.GONE)
                                    moreInfoViews.setViewVisibility(ViewIds.latest_invoice_container, View.VISIBLE)
                                    // Without an invoice, only the empty-state text is visible,
                                    // and title, both tags, amount and description are hidden.
                                    if (invoice == null) {
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_empty, View.VISIBLE)
                                        moreInfoViews.setTextViewText(ViewIds.latest_invoice_empty, context.getString(StringRes.account_widget_latest_invoice_empty))
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_title, View.GONE)
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_error, View.GONE)
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_success, View.GONE)
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_amount, View.GONE)
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_amount_description, View.GONE)
                                    } else {
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_empty, View.GONE)
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_title, View.VISIBLE)
                                        val tag = invoice.tag
                                        // A missing tag and a tag with a null status both hide the
                                        // two tag views. WARNING shares the success view with
                                        // SUCCESS, and only ERROR uses the error view.
                                        when (tag?.status) {
                                            null -> {
                                                moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_error, View.GONE)
                                                moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_success, View.GONE)
                                            }
                                            TagStatus.SUCCESS, TagStatus.WARNING -> {
                                                moreInfoViews.setTextViewText(ViewIds.latest_invoice_tag_success, tag?.text)
                                                moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_success, View.VISIBLE)
                                                moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_error, View.GONE)
                                            }
                                            TagStatus.ERROR -> {
                                                moreInfoViews.setTextViewText(ViewIds.latest_invoice_tag_error, tag?.text)
                                                moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_error, View.VISIBLE)
                                                moreInfoViews.setViewVisibility(ViewIds.latest_invoice_tag_success, View.GONE)
                                            }
                                        }
                                        // Amount and description are shown for every invoice,
                                        // whatever its tag.
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_amount, View.VISIBLE)
                                        moreInfoViews.setViewVisibility(ViewIds.latest_invoice_amount_description, View.VISIBLE)
                                        moreInfoViews.setTextViewText(ViewIds.latest_invoice_title, invoice.title)
                                        moreInfoViews.setTextViewText(ViewIds.latest_invoice_amount, invoice.amount?.name)
                                        moreInfoViews.setTextViewText(ViewIds.latest_invoice_amount_description, invoice.amountDescription)
                                    }
                                }
                                // The panel is attached to the emptied container only after all
                                // its children are set, and the minute slot it replaces is
                                // collapsed.
                                remoteViews.addView(moreInfoContainer, moreInfoViews)
                                remoteViews.setViewVisibility(ViewIds.minute_counter_container, View.GONE)
                                // Padding is given in dp and converted to pixels, so at
                                // density 2.0, 45dp becomes 90 px and 16dp becomes 32 px. Without
                                // a data counter the panel is pushed down from the top. Beside a
                                // data counter it is inset from the left.
                                if (dataCounter == null) {
                                    remoteViews.setViewPadding(ViewIds.more_info_container, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, context.resources.displayMetrics).toInt(), 0, 0)
                                    remoteViews.setViewVisibility(ViewIds.data_counter_container, View.GONE)
                                } else {
                                    remoteViews.setViewPadding(ViewIds.more_info_container, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, context.resources.displayMetrics).toInt(), 0, 0, 0)
                                }
                            }
                        }
                        // The three checks cover the balance/extraCharges combinations. Both
                        // present shows balance and extra charges. Only balance shows the balance
                        // row. Only extraCharges shows extra charges, plus billing when a billing
                        // date exists. Both null leaves all three rows hidden.
                        val extraCharges = widget.extraCharges
                        if (extraCharges != null && balance != null) {
                            remoteViews.setViewVisibility(ViewIds.balance_container, View.VISIBLE)
                            remoteViews.setTextViewText(ViewIds.balance_title_text, balance.title)
                            AccountWidgetUpdater.bindAmountForColor(remoteViews, balance.amount, balance.amountColor, ViewIds.balance_amount_text_normal, ViewIds.balance_amount_text_warning)
                            remoteViews.setViewVisibility(ViewIds.extra_charges_container, View.VISIBLE)
                            remoteViews.setTextViewText(ViewIds.extra_charges_title_text, extraCharges.title)
                            AccountWidgetUpdater.bindAmountForColor(remoteViews, extraCharges.amount, extraCharges.amountColor, ViewIds.extra_charges_amount_text_normal, ViewIds.extra_charges_amount_text_warning)
                        }
                        if (extraCharges == null && balance != null) {
                            remoteViews.setViewVisibility(ViewIds.balance_container, View.VISIBLE)
                            remoteViews.setTextViewText(ViewIds.balance_title_text, balance.title)
                            AccountWidgetUpdater.bindAmountForColor(remoteViews, balance.amount, balance.amountColor, ViewIds.balance_amount_text_normal, ViewIds.balance_amount_text_warning)
                        }
                        // Billing is shown only in this branch. A widget with a balance never
                        // shows its billing row, even when billing is non-null.
                        if (extraCharges != null && balance == null) {
                            remoteViews.setViewVisibility(ViewIds.extra_charges_container, View.VISIBLE)
                            remoteViews.setTextViewText(ViewIds.extra_charges_title_text, extraCharges.title)
                            AccountWidgetUpdater.bindAmountForColor(remoteViews, extraCharges.amount, extraCharges.amountColor, ViewIds.extra_charges_amount_text_normal, ViewIds.extra_charges_amount_text_warning)
                            if (billing != null) {
                                remoteViews.setViewVisibility(ViewIds.billing_container, View.VISIBLE)
                                remoteViews.setTextViewText(ViewIds.billing_text, billing.text)
                                remoteViews.setTextViewText(ViewIds.billing_date_text, billing.date)
                            }
                        }
                        // Tapping the widget opens widget.accountUrl. The widget id serves as the
                        // request code, so each widget instance keeps its own PendingIntent.
                        remoteViews.setOnClickPendingIntent(ViewIds.main_container, PendingIntent.getActivity(config.context, config.widgetId, intentFactory.createIntent(widget.accountUrl, null, null), PendingIntentFlags.compat(134217728)))
                        AccountWidgetRenderer.underlineErrorButtons(remoteViews)
                        // The loading state is cleared before the views are pushed, so the
                        // published update never shows the spinner.
                        AccountWidgetRenderer.setLoading(remoteViews, false)
                        // All changes so far only modify the RemoteViews object; nothing reaches
                        // the home screen until this call.
                        updateParams.updateWidget(remoteViews)
                    }
                }
            }
        }
    }
}
