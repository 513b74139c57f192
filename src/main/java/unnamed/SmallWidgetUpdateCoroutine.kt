/*
 * Fetches one account widget's data, maps it to a display model and draws it into the widget's
 * RemoteViews. invoke runs the repository fetch first, turning an error into a widget error and a
 * value into a model or null. It then passes the wrapped result to SmallWidgetRenderCoroutine
 * inside withContext. The renderer picks one layout branch per model type: each success branch
 * builds fresh views from viewFactory, clears loading and pushes them through the provider, while
 * errors and a null model go to SmallAccountWidgetPresenter.renderError. The presenter supplies
 * the repositories, intent factory and string provider that both steps read.
 */
package unnamed

import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider
import android.util.TypedValue
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Holds everything one update needs, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Unit block is accepted; each invoke call runs one complete fetch-and-draw.
 * viewFactory is read both for the widget id and to create the views, and forceRefresh is handed
 * unchanged to the fetch.
 */
class SmallWidgetUpdateCoroutine(
    private val presenter: SmallAccountWidgetPresenter,
    private val viewFactory: Config,
    private val forceRefresh: Boolean,
    private val widgetProvider: SmallAccountWidgetProvider
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until both the fetch and the rendering finish. Any exception from either propagates
     * to the caller, including the NoWhenBranchMatchedException the renderer throws for an
     * unrecognised result, and in that case this code pushes no widget update.
     */
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // The widget id comes from the same viewFactory that later creates the views, and it is
        // read once per call, before the fetch.
        val widgetId = viewFactory.state.widgetId
        // The repository call runs on the caller's context; only the rendering below moves to
        // the presenter's dispatcher. A logged-out session comes back as the fetch's own error.
        val result =
            when (val fetched = presenter.accountWidgetRepository.fetchWidget(widgetId, forceRefresh, false)) {
                is ResultWrapper.ResultError -> ResultWrapper.ResultError(widgetErrorOf(fetched.value))
                is ResultWrapper.ResultValue -> ResultWrapper.ResultValue(fetched.value?.toWidgetModel())
            }
        // Rendering starts only after the mapped result exists. withContext runs it in the context
        // given by presenter.subscriptionRepository and returns only when
        // SmallWidgetRenderCoroutine completes, so invoke does not return before updateWidget or
        // renderError has been called.
        withContext(presenter.subscriptionRepository) {
            // The result is a ResultWrapper<WidgetError, Any?>. A failed fetch arrives as
            // ResultError wrapping widgetErrorOf of the original error. A successful fetch arrives
            // as ResultValue holding toWidgetModel() of the value, or null when the fetched value
            // was null because of the safe call.
            this@SmallWidgetUpdateCoroutine.SmallWidgetRenderCoroutine(
                result,
                presenter,
                widgetProvider,
                viewFactory
            )
        }
    }

    /**
     * Builds a fresh RemoteViews for each successful model and pushes it with
     * provider.updateWidget, while errors go to renderError. No model (the default widget's info,
     * which this widget does not draw) shows the retryable error, as an empty default widget does;
     * other unrecognised model types throw instead of updating.
     */
    private fun SmallWidgetRenderCoroutine(
        result: ResultWrapper<WidgetError, Any?>,
        presenter: SmallAccountWidgetPresenter,
        provider: SmallAccountWidgetProvider,
        viewFactory: Config
    ) {
        // intentFactory and stringProvider are read from the presenter parameter, not from the
        // class field; invoke passes the same instance.
        val intentFactory =
            presenter.intentFactory
        val stringProvider =
            presenter.stringProvider
        // An error result creates no RemoteViews and does not touch loading here, so renderError
        // alone decides what the error state shows.
        if (result is ResultWrapper.ResultError) {
            SmallAccountWidgetPresenter.renderError(
                presenter,
                provider,
                viewFactory,
                result.value
            )
        } else if (result !is ResultWrapper.ResultValue) {
            // Reached only for a ResultWrapper that is neither ResultError nor ResultValue; it
            // throws before any views are created, so nothing is pushed to the provider.
            throw NoWhenBranchMatchedException()
        } else {
            // model is typed Any?, so the checks below test it by type in order. The first match
            // wins, which means BalanceWidget and ExtraChargesWidget are handled before the
            // WidgetModelBase checks even if they also match that type.
            val model = result.value
            if (model is BalanceWidget) {
                // Each branch builds a new RemoteViews instead of editing the views last pushed,
                // so any view the branch leaves alone keeps the state createRemoteViews gives it.
                val views = viewFactory.createRemoteViews()
                AccountWidgetUpdater.underlineErrorButtons(views)
                AccountWidgetUpdater.bindMsisdn(
                    views,
                    model.msisdn,
                    stringProvider
                )
                // timeText formats lastUpdated for the header. Every branch calls this helper, but
                // the unlimited branch writes the result into its own date view instead of calling
                // showLastUpdated.
                AccountWidgetUpdater.showLastUpdated(
                    views,
                    WidgetInfoHeaders.timeText(model.lastUpdated)
                )
                // All content containers are hidden first, and only then is this branch's
                // container turned on; reversing the two calls could hide the container just
                // shown.
                AccountWidgetUpdater.hideContentContainers(views)
                views.setViewVisibility(
                    WidgetResourceIds.balance_container,
                    View.VISIBLE
                )
                views.setTextViewText(
                    WidgetResourceIds.balance_title_text,
                    model.title
                )
                // Amount and unit are joined with one space, so amount "12.5" and unit "GB" give
                // "12.5 GB". Both the normal and the warning text ids are passed together with
                // the amount's colour.
                AccountWidgetUpdater.bindAmountForColor(
                    views,
                    "${model.amount} ${model.amountUnitType}",
                    model.amountColor,
                    WidgetResourceIds.balance_amount_text_normal,
                    WidgetResourceIds.balance_amount_text_warning
                )
                // Every success branch binds the model's accountUrl with intentFactory before it
                // clears loading.
                AccountWidgetUpdater.bindOpenAppClick(
                    views,
                    model.accountUrl,
                    intentFactory
                )
                // Loading is switched off in these same views, so the single update pushed below
                // carries the cleared loading state together with the content.
                AccountWidgetUpdater.setLoading(views, false)
                // updateWidget is the last call in the branch, so everything set above is included
                // in the one push.
                provider.updateWidget(views)
            } else if (model is ExtraChargesWidget) {
                // Follows the same sequence as the balance branch, but on the extra-charges ids,
                // and it also writes a date text after the amount.
                val views = viewFactory.createRemoteViews()
                AccountWidgetUpdater.underlineErrorButtons(views)
                AccountWidgetUpdater.bindMsisdn(
                    views,
                    model.msisdn,
                    stringProvider
                )
                AccountWidgetUpdater.showLastUpdated(
                    views,
                    WidgetInfoHeaders.timeText(model.lastUpdated)
                )
                AccountWidgetUpdater.hideContentContainers(views)
                views.setViewVisibility(
                    WidgetResourceIds.extra_charges_container,
                    View.VISIBLE
                )
                views.setTextViewText(
                    WidgetResourceIds.extra_charges_title_text,
                    model.title
                )
                AccountWidgetUpdater.bindAmountForColor(
                    views,
                    "${model.amount} ${model.amountUnitType}",
                    model.amountColor,
                    WidgetResourceIds.extra_charges_amount_text_normal,
                    WidgetResourceIds.extra_charges_amount_text_warning
                )
                // dateText is written as given; unlike the progress branch's optional texts, its
                // visibility is not changed here.
                views.setTextViewText(
                    WidgetResourceIds.extra_charges_date_text,
                    model.dateText
                )
                AccountWidgetUpdater.bindOpenAppClick(
                    views,
                    model.accountUrl,
                    intentFactory
                )
                AccountWidgetUpdater.setLoading(views, false)
                provider.updateWidget(views)
            } else if (model is WidgetModelBase) {
                // The WidgetModelBase subtypes are checked in turn. A WidgetModelBase that is none
                // of ProgressCounterWidget, UnlimitedCounterWidget or WithoutLimitCounterWidget
                // throws without pushing anything.
                val widgetModelBase = model
                if (widgetModelBase is ProgressCounterWidget) {
                    val views = viewFactory.createRemoteViews()
                    AccountWidgetUpdater.underlineErrorButtons(views)
                    AccountWidgetUpdater.bindMsisdn(
                        views,
                        widgetModelBase.msisdn,
                        stringProvider
                    )
                    AccountWidgetUpdater.showLastUpdated(
                        views,
                        WidgetInfoHeaders.timeText(widgetModelBase.lastUpdated)
                    )
                    // These four values are read once up front because the title rule, the padding
                    // and the optional-text checks below test them, some more than once.
                    val footer = widgetModelBase.footerText
                    val amount = widgetModelBase.amount
                    val billing = widgetModelBase.billingDate
                    val subtitle = widgetModelBase.subtitle
                    AccountWidgetUpdater.hideContentContainers(views)
                    // 0 is View.VISIBLE. This branch mixes raw constants with named ones: 8 below
                    // is View.GONE and 4 is View.INVISIBLE.
                    views.setViewVisibility(
                        WidgetResourceIds.progress_container,
                        0
                    )
                    // Example for the title rule: an empty title with amount "5", subtitle "left"
                    // and billing "x" hides the title. The same model with a null or empty
                    // subtitle keeps the empty title visible.
                    views.setTextViewText(
                        WidgetResourceIds.progress_title_text,
                        widgetModelBase.title
                    )
                    // The title is hidden only when it is empty and amount, subtitle and billing text are all present
                    views.setViewVisibility(
                        WidgetResourceIds.progress_title_text,
                        if (!widgetModelBase.title.isEmpty() || amount.length <= 0 || subtitle == null || subtitle.length == 0 || billing == null || billing.length == 0) View.VISIBLE else View.GONE
                    )
                    // amount is non-null here, since its length is read above, so it is written
                    // directly with no visibility check.
                    views.setTextViewText(
                        WidgetResourceIds.progress_amount_text,
                        amount
                    )
                    views.setTextViewText(
                        WidgetResourceIds.progress_unit_type_text,
                        widgetModelBase.amountUnitType
                    )
                    // A null description both hides its text view and switches the container to
                    // the 12dp top padding below. An empty but non-null description still counts
                    // as present, so it stays visible and gets no top padding.
                    val description = widgetModelBase.amountDescription
                    val hasDescription = description != null
                    views.setViewVisibility(
                        WidgetResourceIds.progress_amount_description_text,
                        if (hasDescription) View.VISIBLE else View.GONE
                    )
                    views.setTextViewText(
                        WidgetResourceIds.progress_amount_description_text,
                        description
                    )
                    // 4dp is scaled by screen density and truncated by toInt. At density 2.75
                    // this gives 11px. The 4dp bottom padding applies in both cases.
                    val bottomPadding =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, views.context.context.resources.displayMetrics).toInt()
                    // With a description the top padding is 0. Without one it is 12dp, for example
                    // 33px at density 2.75. Left and right are always 0.
                    if (hasDescription) {
                        views.setViewPadding(WidgetResourceIds.progress_container, 0, 0, 0, bottomPadding)
                    } else {
                        views.setViewPadding(
                            WidgetResourceIds.progress_container,
                            0,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, views.context.context.resources.displayMetrics).toInt(),
                            0,
                            bottomPadding
                        )
                    }
                    // Subtitle, footer and billing each follow the same rule: GONE (8) only when
                    // null, VISIBLE (0) otherwise, so an empty string still keeps its row. The
                    // text is then set, null included.
                    views.setViewVisibility(
                        WidgetResourceIds.progress_subtitle_text,
                        if (subtitle == null) 8 else 0
                    )
                    views.setTextViewText(
                        WidgetResourceIds.progress_subtitle_text,
                        subtitle
                    )
                    views.setViewVisibility(
                        WidgetResourceIds.progress_footer_text,
                        if (footer == null) 8 else 0
                    )
                    views.setTextViewText(
                        WidgetResourceIds.progress_footer_text,
                        footer
                    )
                    views.setViewVisibility(
                        WidgetResourceIds.billing_text,
                        if (billing == null) 8 else 0
                    )
                    views.setTextViewText(
                        WidgetResourceIds.billing_text,
                        billing
                    )
                    // For each progress colour exactly one of the four bars is VISIBLE and only
                    // that bar is passed to bindProgress. The other three are set GONE explicitly
                    // in every case rather than left to the defaults of the fresh views.
                    when (widgetModelBase.progressColor) {
                        WidgetType2.NORMAL -> {
                            views.setViewVisibility(
                                WidgetResourceIds.normal_progress_bar,
                                0
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.unlimited_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_low_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_progress_bar,
                                8
                            )
                            AccountWidgetUpdater.bindProgress(
                                views,
                                widgetModelBase,
                                WidgetResourceIds.normal_progress_bar
                            )
                        }
                        WidgetType2.WARNING -> {
                            views.setViewVisibility(
                                WidgetResourceIds.normal_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.unlimited_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_low_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_progress_bar,
                                0
                            )
                            AccountWidgetUpdater.bindProgress(
                                views,
                                widgetModelBase,
                                WidgetResourceIds.warning_progress_bar
                            )
                        }
                        WidgetType2.WARNING_LOW -> {
                            views.setViewVisibility(
                                WidgetResourceIds.normal_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.unlimited_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_low_progress_bar,
                                0
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_progress_bar,
                                8
                            )
                            AccountWidgetUpdater.bindProgress(
                                views,
                                widgetModelBase,
                                WidgetResourceIds.warning_low_progress_bar
                            )
                        }
                        // UNLIMITED still calls bindProgress, on the unlimited bar, so that bar
                        // receives the model's progress values like the other colours.
                        WidgetType2.UNLIMITED -> {
                            views.setViewVisibility(
                                WidgetResourceIds.normal_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.unlimited_progress_bar,
                                0
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_low_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_progress_bar,
                                8
                            )
                            AccountWidgetUpdater.bindProgress(
                                views,
                                widgetModelBase,
                                WidgetResourceIds.unlimited_progress_bar
                            )
                        }
                        null -> {
                            // No progress type: no bar is shown, but the unlimited bar keeps its space
                            views.setViewVisibility(
                                WidgetResourceIds.normal_progress_bar,
                                8
                            )
                            // 4 is View.INVISIBLE, unlike the GONE used for the other three bars.
                            // bindProgress is not called in this case, so no bar receives progress
                            // values.
                            views.setViewVisibility(
                                WidgetResourceIds.unlimited_progress_bar,
                                4
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_low_progress_bar,
                                8
                            )
                            views.setViewVisibility(
                                WidgetResourceIds.warning_progress_bar,
                                8
                            )
                        }
                    }
                    // The click is bound after the progress bars, whichever colour case ran, so
                    // every progress layout gets the same accountUrl target.
                    AccountWidgetUpdater.bindOpenAppClick(
                        views,
                        widgetModelBase.accountUrl,
                        intentFactory
                    )
                    AccountWidgetUpdater.setLoading(views, false)
                    provider.updateWidget(views)
                } else if (widgetModelBase is UnlimitedCounterWidget) {
                    // Unlike the other branches, this one does not call showLastUpdated. It binds
                    // a refresh click on reload_button, turns on footer_container and
                    // reload_button, hides last_updated_text and shows the formatted time in
                    // unlimited_date_text.
                    val views = viewFactory.createRemoteViews()
                    AccountWidgetUpdater.underlineErrorButtons(views)
                    AccountWidgetUpdater.bindMsisdn(
                        views,
                        widgetModelBase.msisdn,
                        stringProvider
                    )
                    val dateText =
                        WidgetInfoHeaders.timeText(widgetModelBase.lastUpdated)
                    AccountWidgetUpdater.bindRefreshClick(
                        views,
                        WidgetResourceIds.reload_button,
                        true,
                        null,
                        null
                    )
                    views.setViewVisibility(
                        WidgetResourceIds.footer_container,
                        View.VISIBLE
                    )
                    views.setViewVisibility(
                        WidgetResourceIds.reload_button,
                        View.VISIBLE
                    )
                    // 8 is View.GONE. The generic last-updated text gives way to
                    // unlimited_date_text, so this branch never shows both.
                    views.setViewVisibility(
                        WidgetResourceIds.last_updated_text,
                        8
                    )
                    views.setViewVisibility(
                        WidgetResourceIds.unlimited_date_text,
                        View.VISIBLE
                    )
                    views.setTextViewText(
                        WidgetResourceIds.unlimited_date_text,
                        dateText
                    )
                    AccountWidgetUpdater.hideContentContainers(views)
                    views.setViewVisibility(
                        WidgetResourceIds.unlimited_container,
                        View.VISIBLE
                    )
                    views.setTextViewText(
                        WidgetResourceIds.unlimited_title_text,
                        widgetModelBase.title
                    )
                    // unlimitedText takes the place of the amount and unit shown by other
                    // branches; no amount colour and no progress bar are bound here.
                    views.setTextViewText(
                        WidgetResourceIds.unlimited_text,
                        widgetModelBase.unlimitedText
                    )
                    AccountWidgetUpdater.bindOpenAppClick(
                        views,
                        widgetModelBase.accountUrl,
                        intentFactory
                    )
                    AccountWidgetUpdater.setLoading(views, false)
                    provider.updateWidget(views)
                } else if (widgetModelBase is WithoutLimitCounterWidget) {
                    // Same flow as the balance branch, but amount and unit go into two separate
                    // text views with no colour choice, so no normal or warning variant is picked.
                    val views = viewFactory.createRemoteViews()
                    AccountWidgetUpdater.underlineErrorButtons(views)
                    AccountWidgetUpdater.bindMsisdn(
                        views,
                        widgetModelBase.msisdn,
                        stringProvider
                    )
                    AccountWidgetUpdater.showLastUpdated(
                        views,
                        WidgetInfoHeaders.timeText(widgetModelBase.lastUpdated)
                    )
                    AccountWidgetUpdater.hideContentContainers(views)
                    views.setViewVisibility(
                        WidgetResourceIds.without_limit_container,
                        View.VISIBLE
                    )
                    views.setTextViewText(
                        WidgetResourceIds.without_limit_title_text,
                        widgetModelBase.title
                    )
                    views.setTextViewText(
                        WidgetResourceIds.without_limit_amount_text,
                        widgetModelBase.amount
                    )
                    views.setTextViewText(
                        WidgetResourceIds.without_limit_unit_type_text,
                        widgetModelBase.amountUnitType
                    )
                    AccountWidgetUpdater.bindOpenAppClick(
                        views,
                        widgetModelBase.accountUrl,
                        intentFactory
                    )
                    AccountWidgetUpdater.setLoading(views, false)
                    provider.updateWidget(views)
                } else {
                    // The exception is not caught here or in invoke, so it reaches invoke's
                    // caller.
                    throw NoWhenBranchMatchedException()
                }
            } else if (model == null) {
                // No widget data: shown as the empty placeholder error, which also clears loading.
                SmallAccountWidgetPresenter.renderError(presenter, provider, viewFactory, EmptyPlaceholder.INSTANCE)
            } else {
                // Any non-null model outside the handled types ends here. Only the listed model
                // types and null ever lead to an update or an error render.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
