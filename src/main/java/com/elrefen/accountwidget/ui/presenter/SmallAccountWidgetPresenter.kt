/*
 * Renders the small account widget. An update request or refresh tap for a widget resolved as
 * SMALL first pushes a loading state. It then checks connectivity on applicationScope, fetches the
 * widget data with refreshData = true, and switches to dispatcher to build the final remote views.
 * A Success result is matched on its data subtype, and each subtype fills its own container,
 * footer and click targets. A Failure, or being offline, goes through renderError, which hides the
 * footer and reload button and shows an error container for the error kind. Every data path except
 * DefaultData, and renderError, ends with setLoading(false) before the views are sent.
 */
package com.elrefen.accountwidget.ui.presenter

import android.app.PendingIntent
import android.view.View
import com.elrefen.accountwidget.domain.GetWidget
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.commons.log.Logger
import java.security.InvalidParameterException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdjustLinkHandlerHolder
import unnamed.Analytics
import unnamed.AnalyticsEvent2
import unnamed.ApplicationScope
import unnamed.BalanceData
import unnamed.ClickActions
import unnamed.ClosedSessionError
import unnamed.ConnectivityChecker
import unnamed.CoroutineScopeHolder
import unnamed.DefaultData
import unnamed.ExtraChargesData
import unnamed.FragmentModule
import unnamed.NetworkError
import unnamed.NoRetryableError
import unnamed.NotLoggedIn
import unnamed.OpenAppIntentProvider
import unnamed.PackageNotFoundError
import unnamed.PendingIntentFlags
import unnamed.ProgressData
import unnamed.R
import unnamed.ServerError
import unnamed.SubscriptionChangedError
import unnamed.SubscriptionNotFoundError
import unnamed.UnlimitedData
import unnamed.WidgetError
import unnamed.WidgetInfo
import unnamed.WidgetUpdateHelper
import unnamed.WidgetView
import unnamed.WithoutLimitData
import unnamed.ApiResult.Failure
import unnamed.ApiResult.Success

/**
 * Holds no mutable state of its own. Each call works only from the WidgetView and WidgetInfo it
 * receives plus the injected collaborators, so calls for different widget ids share no rendering
 * state inside this class.
 */
class SmallAccountWidgetPresenter(
    private val analytics: Analytics,
    private val applicationScope: ApplicationScope,
    private val dispatcher: CoroutineScopeHolder,
    private val getWidget: GetWidget,
    private val amountFormatter: AdjustLinkHandlerHolder,
    private val clickActions: ClickActions,
    private val openAppIntentProvider: OpenAppIntentProvider,
    private val connectivityChecker: ConnectivityChecker,
    private val widgetTypeResolver: FragmentModule,
    private val widgetUpdateHelper: WidgetUpdateHelper
) {

    /**
     * Returns without rendering or logging when the resolver maps the widget id to any type other
     * than NativeWidgetType.SMALL.
     */
    fun onUpdateRequest(widgetView: WidgetView, widgetInfo: WidgetInfo) {
        if (widgetTypeResolver.resolve(widgetInfo.appWidgetId) == NativeWidgetType.SMALL) {
            updateWidget(widgetView, widgetInfo)
        }
    }

    /**
     * Uses the same type gate as onUpdateRequest. The analytics event is sent only for SMALL
     * widgets and before the update starts, so a tap is counted even if the device is offline or
     * the fetch later fails.
     */
    fun onRefreshTap(widgetView: WidgetView, widgetInfo: WidgetInfo) {
        if (widgetTypeResolver.resolve(widgetInfo.appWidgetId) == NativeWidgetType.SMALL) {
            analytics.tracker.track(AnalyticsEvent2("account_widget", "refresh_tap"))
            updateWidget(widgetView, widgetInfo)
        }
    }

    /**
     * Sends a loading state synchronously, before the coroutine is launched, so the widget shows
     * progress while connectivity is checked and data is fetched. The launched work then replaces
     * that state with either a data layout or an error layout.
     */
    private fun updateWidget(widgetView: WidgetView, widgetInfo: WidgetInfo) {
        widgetView.update(widgetInfo.remoteViews().apply {
            setLoading(true)
        })

        // The fetch and the final render run in applicationScope, so their lifetime follows that
        // scope and not the caller returning from onUpdateRequest or onRefreshTap.
        applicationScope.launch {
            // The offline check comes before any call to getWidget, so no request is made without
            // a connection. Being offline is shown as a NetworkError, with the retry layout.
            if (!connectivityChecker.isConnected()) {
                renderError(widgetView, widgetInfo, NetworkError)
                return@launch
            }

            // Both the update path and the refresh-tap path request fresh data. The result is
            // either Success, whose value is matched by subtype below, or Failure, whose
            // WidgetError goes to renderError.
            val result = getWidget.getWidget(widgetInfo.appWidgetId, refreshData = true)

            // All rendering of the fetched result happens inside withContext(dispatcher). The
            // offline error above is rendered before this switch, on the launched coroutine's own
            // context.
            withContext(dispatcher) {
                when (result) {
                    is Success -> {
                        // Each subtype is matched by type, so branch order does not change the
                        // outcome. Every branch except DefaultData ends in a single
                        // widgetView.update call that carries both the content and the end of
                        // loading.
                        when (val data = result.value) {
                            is UnlimitedData -> {
                                widgetView.update(widgetInfo.remoteViews().apply {
                                    bindClickAction(data.clickAction, clickActions)

                                    val dateText = data.dateText

                                    // Here the reload button is the retry target. renderError
                                    // instead points retry at retryable_error_button, so which
                                    // view retries depends on the last layout sent.
                                    setRetryAction(R.id.reload_button)

                                    setViewVisibility(R.id.footer_container, View.VISIBLE)
                                    setViewVisibility(R.id.reload_button, View.VISIBLE)
                                    // In the unlimited layout, the footer shows the unlimited date
                                    // text in place of the last-updated text. The footer and the
                                    // reload button are re-enabled here and in every other data
                                    // branch, since renderError hides them.
                                    setViewVisibility(R.id.last_updated_text, View.GONE)
                                    setViewVisibility(R.id.unlimited_date_text, View.VISIBLE)

                                    setTextViewText(R.id.unlimited_date_text, dateText)

                                    // In this branch resetContainers runs after the footer views
                                    // are set, while the other data branches call it before
                                    // showing the footer. In both orders, the branch's own
                                    // container is made visible only after the reset.
                                    resetContainers()

                                    setViewVisibility(R.id.unlimited_container, View.VISIBLE)
                                    setTextViewText(R.id.unlimited_title_text, data.title)
                                    setTextViewText(R.id.unlimited_text, data.text)

                                    // data.destination and openAppIntentProvider are handed to
                                    // setOpenAppClick. Every data branch follows this same
                                    // pattern.
                                    setOpenAppClick(data.destination, openAppIntentProvider)

                                    // Cleared last, after all views are set, so one update both
                                    // shows the content and ends the loading state sent at the
                                    // start.
                                    setLoading(false)
                                })
                            }

                            is WithoutLimitData -> {
                                widgetView.update(widgetInfo.remoteViews().apply {
                                    bindClickAction(data.clickAction, clickActions)

                                    // data.amount goes through amountFormatter.format before
                                    // setAmount. This branch also writes the separate amountText
                                    // string into without_limit_amount_text.
                                    setAmount(amountFormatter.format(data.amount))

                                    resetContainers()

                                    setViewVisibility(R.id.without_limit_container, View.VISIBLE)
                                    setRetryAction(R.id.reload_button)
                                    setViewVisibility(R.id.footer_container, View.VISIBLE)
                                    setViewVisibility(R.id.reload_button, View.VISIBLE)
                                    setTextViewText(R.id.without_limit_title_text, data.title)
                                    setTextViewText(R.id.without_limit_amount_text, data.amountText)
                                    setTextViewText(R.id.without_limit_unit_type_text, data.unitType)

                                    setOpenAppClick(data.destination, openAppIntentProvider)

                                    setLoading(false)
                                })
                            }

                            is ProgressData -> {
                                widgetView.update(widgetInfo.remoteViews().apply {
                                    bindClickAction(data.clickAction, clickActions)

                                    setAmount(amountFormatter.format(data.amount))

                                    resetContainers()

                                    setViewVisibility(R.id.progress_container, View.VISIBLE)
                                    setRetryAction(R.id.reload_button)
                                    setViewVisibility(R.id.footer_container, View.VISIBLE)
                                    setViewVisibility(R.id.reload_button, View.VISIBLE)
                                    setTextViewText(R.id.progress_amount_text, data.amountText)
                                    setTextViewText(R.id.progress_unit_type_text, data.unitType)
                                    setTextViewText(R.id.progress_subtitle_text, data.subtitle)
                                    setTextViewText(R.id.billing_text, data.billingText)

                                    // 0: normal status, 1: warning status
                                    when (data.status.ordinal) {
                                        0 -> {
                                            setViewVisibility(R.id.normal_progress_bar, View.VISIBLE)
                                            setViewVisibility(R.id.warning_progress_bar, View.GONE)

                                            // The max is fixed at 100, so data.progress is read
                                            // against a scale of 100. For example, progress 40
                                            // fills 40 of 100. The last argument false keeps the
                                            // bar determinate, and values outside 0 to 100 are
                                            // passed on without clamping here.
                                            setProgressBar(
                                                R.id.normal_progress_bar,
                                                100,
                                                data.progress,
                                                false
                                            )
                                        }

                                        // Mirrors the normal case with the two bars swapped, so
                                        // only one bar is made visible. An ordinal other than 0 or
                                        // 1 matches neither branch, leaving both bars' visibility
                                        // and progress unset by this call.
                                        1 -> {
                                            setViewVisibility(R.id.normal_progress_bar, View.GONE)
                                            setViewVisibility(R.id.warning_progress_bar, View.VISIBLE)

                                            setProgressBar(
                                                R.id.warning_progress_bar,
                                                100,
                                                data.progress,
                                                false
                                            )
                                        }
                                    }

                                    setOpenAppClick(data.destination, openAppIntentProvider)

                                    setLoading(false)
                                })
                            }

                            is BalanceData -> {
                                widgetView.update(widgetInfo.remoteViews().apply {
                                    bindClickAction(data.clickAction, clickActions)

                                    setAmount(amountFormatter.format(data.amount))

                                    resetContainers()

                                    setViewVisibility(R.id.balance_container, View.VISIBLE)
                                    setRetryAction(R.id.reload_button)
                                    setViewVisibility(R.id.footer_container, View.VISIBLE)
                                    setViewVisibility(R.id.reload_button, View.VISIBLE)
                                    setTextViewText(R.id.balance_title_text, data.title)
                                    // setAmountText receives amountText, the warning flag and both
                                    // view ids. The choice between the normal view and the warning
                                    // view is left to that method.
                                    setAmountText(
                                        data.amountText,
                                        data.warning,
                                        R.id.balance_amount_text_normal,
                                        R.id.balance_amount_text_warning
                                    )

                                    setOpenAppClick(data.destination, openAppIntentProvider)

                                    setLoading(false)
                                })
                            }

                            is DefaultData -> {
                                // DefaultData has no layout in this widget. The branch throws
                                // inside withContext, so the exception leaves the launched
                                // coroutine, no final update is sent, and the loading state from
                                // the start of updateWidget stays on screen.
                                throw InvalidParameterException("Default type can't be rendered in small widget")
                            }

                            is ExtraChargesData -> {
                                // Follows the Balance branch pattern, but uses its own pair of
                                // normal and warning amount ids and adds a date line in
                                // extra_charges_date_text.
                                widgetView.update(widgetInfo.remoteViews().apply {
                                    bindClickAction(data.clickAction, clickActions)

                                    setAmount(amountFormatter.format(data.amount))

                                    resetContainers()

                                    setViewVisibility(R.id.extra_charges_container, View.VISIBLE)
                                    setRetryAction(R.id.reload_button)
                                    setViewVisibility(R.id.footer_container, View.VISIBLE)
                                    setViewVisibility(R.id.reload_button, View.VISIBLE)
                                    setTextViewText(
                                        R.id.extra_charges_title_text,
                                        data.title
                                    )
                                    setAmountText(
                                        data.amountText,
                                        data.warning,
                                        R.id.extra_charges_amount_text_normal,
                                        R.id.extra_charges_amount_text_warning
                                    )
                                    setTextViewText(R.id.extra_charges_date_text, data.date)

                                    setOpenAppClick(data.destination, openAppIntentProvider)

                                    setLoading(false)
                                })
                            }
                        }
                    }

                    is Failure -> {
                        // Failures from the fetch share renderError with the offline case, so
                        // every error kind goes through the same layout logic.
                        renderError(widgetView, widgetInfo, result.error)
                    }
                }
            }
        }
    }

    /**
     * Builds the error layout for one WidgetError. It clears the data click action by binding null
     * and hides the footer and reload button that the data layouts show. It then resets the
     * containers, shows the container for the matched error, and clears loading. An error outside
     * the listed cases gets only the hidden footer, the reset containers and the cleared loading.
     */
    private fun renderError(
        widgetView: WidgetView,
        widgetInfo: WidgetInfo,
        error: WidgetError
    ) {
        // Logs the error's string form under the presenter's tag before any view work.
        Logger.e("SmallAccountWidgetPresenter", "Error rendering small widget: $error")

        widgetView.update(widgetInfo.remoteViews().apply {
            bindClickAction(null, clickActions)

            setViewVisibility(R.id.footer_container, View.GONE)
            setViewVisibility(R.id.reload_button, View.GONE)

            resetContainers()

            when (error) {
                // NetworkError, which is also used for being offline, shares the retryable layout
                // with ServerError. That layout's button becomes the retry target through the same
                // setRetryAction used for the reload button.
                NetworkError, ServerError -> {
                    setViewVisibility(R.id.retryable_error_container, View.VISIBLE)
                    setTextViewText(
                        R.id.retryable_error_text,
                        widgetInfo.context.getString(R.string.account_widget_retryable_error_title)
                    )
                    setTextViewText(
                        R.id.retryable_error_button,
                        widgetInfo.context.getString(R.string.generic_retry)
                    )

                    setRetryAction(R.id.retryable_error_button)
                }

                // No button text or click action is set in this case, so the layout offers no
                // retry.
                NoRetryableError -> {
                    setViewVisibility(R.id.no_retryable_error_container, View.VISIBLE)
                    setTextViewText(
                        R.id.no_retryable_error_title,
                        widgetInfo.context.getString(R.string.account_widget_no_retryable_error_title)
                    )
                    setTextViewText(
                        R.id.no_retryable_error_subtitle,
                        widgetInfo.context.getString(R.string.account_widget_no_retryable_error_subtitle)
                    )
                }

                // SubscriptionNotFoundError, SubscriptionChangedError and ClosedSessionError share
                // subscription_error_container and its button. Each sets its own title, subtitle
                // and button strings, and all three bind the button through setSubscriptionAction
                // with clickActions.
                SubscriptionNotFoundError -> {
                    setViewVisibility(R.id.subscription_error_container, View.VISIBLE)
                    setTextViewText(
                        R.id.subscription_error_title_text,
                        widgetInfo.context.getString(R.string.account_widget_subscription_not_found_error_title)
                    )
                    setTextViewText(
                        R.id.subscription_error_subtitle_text,
                        widgetInfo.context.getString(R.string.account_widget_subscription_not_found_error_subtitle)
                    )
                    setTextViewText(
                        R.id.subscription_error_button,
                        widgetInfo.context.getString(R.string.account_widget_subscription_not_found_error_button)
                    )

                    setSubscriptionAction(R.id.subscription_error_button, clickActions)
                }

                SubscriptionChangedError -> {
                    setViewVisibility(R.id.subscription_error_container, View.VISIBLE)
                    setTextViewText(
                        R.id.subscription_error_title_text,
                        widgetInfo.context.getString(R.string.account_widget_subscription_changed_error_title)
                    )
                    setTextViewText(
                        R.id.subscription_error_subtitle_text,
                        widgetInfo.context.getString(R.string.account_widget_subscription_changed_error_subtitle)
                    )
                    setTextViewText(
                        R.id.subscription_error_button,
                        widgetInfo.context.getString(R.string.account_widget_subscription_changed_error_button)
                    )

                    setSubscriptionAction(R.id.subscription_error_button, clickActions)
                }

                ClosedSessionError -> {
                    setViewVisibility(R.id.subscription_error_container, View.VISIBLE)
                    setTextViewText(
                        R.id.subscription_error_title_text,
                        widgetInfo.context.getString(R.string.account_widget_closed_session_title)
                    )
                    setTextViewText(
                        R.id.subscription_error_subtitle_text,
                        widgetInfo.context.getString(R.string.account_widget_closed_session_subtitle)
                    )
                    setTextViewText(
                        R.id.subscription_error_button,
                        widgetInfo.context.getString(R.string.account_widget_closed_session_button)
                    )

                    setSubscriptionAction(R.id.subscription_error_button, clickActions)
                }

                NotLoggedIn -> {
                    setViewVisibility(R.id.auth_error_container, View.VISIBLE)
                    setTextViewText(
                        R.id.auth_error_text,
                        widgetInfo.context.getString(R.string.account_widget_logged_out_error_message)
                    )
                    setTextViewText(
                        R.id.auth_error_button,
                        widgetInfo.context.getString(R.string.account_widget_logged_out_error_button)
                    )
                    // The request code is appWidgetId, so each widget instance gets its own
                    // PendingIntent. FLAG_UPDATE_CURRENT makes an existing matching PendingIntent
                    // take the new intent's extras. createIntent receives null, while the data
                    // branches pass data.destination to setOpenAppClick.
                    setOnClickPendingIntent(
                        R.id.auth_error_button,
                        PendingIntent.getActivity(
                            widgetInfo.context,
                            widgetInfo.appWidgetId,
                            openAppIntentProvider.createIntent(null),
                            PendingIntentFlags.compatFlags(
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                    )
                }

                PackageNotFoundError -> {
                    setViewVisibility(R.id.no_package_error_container, View.VISIBLE)
                    setTextViewText(
                        R.id.no_package_error_text,
                        widgetInfo.context.getString(R.string.account_widget_package_not_found_error_message)
                    )
                    setTextViewText(
                        R.id.no_package_error_button,
                        widgetInfo.context.getString(R.string.account_widget_package_not_found_error_button)
                    )
                    // Uses the same PendingIntent setup as the NotLoggedIn case, keyed by
                    // appWidgetId, but bound to no_package_error_button.
                    setOnClickPendingIntent(
                        R.id.no_package_error_button,
                        PendingIntent.getActivity(
                            widgetInfo.context,
                            widgetInfo.appWidgetId,
                            openAppIntentProvider.createIntent(null),
                            PendingIntentFlags.compatFlags(
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                    )
                }
            }

            // Reached for every error kind, so the error path always ends the loading state set at
            // the start of updateWidget, including the offline case.
            setLoading(false)
        })
    }
}
