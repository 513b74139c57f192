/*
 * Drives the account home-screen widget. A refresh tap or a system update, for widgets whose type
 * is DEFAULT, shows a loading layout at once. It then fetches the widget data in a coroutine and
 * replaces the layout with either the filled-in account view or an error panel. launchWidgetUpdate
 * owns that flow, and renderErrorWidget is where every failure becomes a view, including offline
 * and an empty success. Every push hands WidgetView.update a new WidgetRemoteViews built from the
 * same standard layout, so each one replaces the whole widget state rather than patching the
 * previous one.
 */
package com.elrefen.accountwidget.ui.presenter

import android.app.PendingIntent
import android.view.View
import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.domain.GetWidget
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.commons.log.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdjustLinkHandlerHolder
import unnamed.ApiResult
import unnamed.ApplicationScope
import unnamed.AnalyticsEvent
import unnamed.CoroutineScopeHolder
import unnamed.DefaultWidget
import unnamed.FragmentModule
import unnamed.WidgetAnalytics
import unnamed.WidgetContext
import unnamed.WidgetError
import unnamed.WidgetRemoteViews
import unnamed.WidgetView
import unnamed.PendingIntentFlags
import unnamed.Connectivity
import unnamed.OpenAppIntentFactory
import unnamed.UpdateScheduler
import unnamed.AuthError
import unnamed.NoRetryableError
import unnamed.RetryableNetworkError
import unnamed.RetryableError
import unnamed.SubscriptionChanged
import unnamed.SubscriptionNotFound
import unnamed.ClosedSession
import unnamed.PackageNotFound
import unnamed.bindAmount
import unnamed.bindCounter
import unnamed.bindWidget
import unnamed.prepare
import unnamed.setLoading
import unnamed.setPendingAction
import unnamed.setRetryAction

/**
 * Holds no mutable state of its own. Everything a call needs arrives as the WidgetView and
 * WidgetContext, and only the constructor dependencies are kept.
 */
internal class AccountWidgetPresenter constructor(private val getWidget: GetWidget,
                                                  private val analytics: WidgetAnalytics,
                                                  private val applicationScope: ApplicationScope,
                                                  private val dispatcher: CoroutineScopeHolder,
                                                  private val pendingAction: FragmentModule,
                                                  private val connectivity: Connectivity,
                                                  private val formatter: AdjustLinkHandlerHolder,
                                                  private val retryAction: FragmentModule,
                                                  private val openAppIntentFactory: OpenAppIntentFactory,
                                                  private val updateScheduler: UpdateScheduler) {

    /**
     * User-initiated refresh. For a DEFAULT widget it tracks a refresh_tap event under
     * account_widget, then starts the same update that onUpdate runs. Other widget types are
     * ignored and no event is sent.
     */
    fun onRefresh(widgetView: WidgetView, widgetContext: WidgetContext) {
        if (retryAction.widgetType(widgetContext.appWidgetId) == NativeWidgetType.DEFAULT) {
            val event = AnalyticsEvent("account_widget", "refresh_tap")
            analytics.tracker.track(event)
            launchWidgetUpdate(widgetView, widgetContext)
        }
    }

    /**
     * System-driven update. It matches onRefresh except that no analytics event is tracked.
     */
    fun onUpdate(widgetView: WidgetView, widgetContext: WidgetContext) {
        if (retryAction.widgetType(widgetContext.appWidgetId) == NativeWidgetType.DEFAULT) {
            launchWidgetUpdate(widgetView, widgetContext)
        }
    }

    /**
     * Works in two phases. The synchronous part pushes a loading layout right away, before any
     * network work. The launched coroutine later pushes the final layout. Nothing here cancels an
     * earlier launch, so two quick refreshes each run to completion, and the one that finishes
     * last decides what the widget shows.
     */
    private fun launchWidgetUpdate(widgetView: WidgetView, widgetContext: WidgetContext) {
        val views = WidgetRemoteViews(widgetContext, R.layout.account_widget_standard)
        views.setLoading(true)
        widgetView.update(views)

        applicationScope.launch {
            // Offline is shown as RetryableNetworkError, so the user sees the retry panel.
            if (!connectivity.isConnected()) {
                renderErrorWidget(widgetView, widgetContext, RetryableNetworkError)
                return@launch
            }

            // The fetch runs before the switch to dispatcher, so only result handling and view
            // building happen inside withContext. The result is either Success carrying the widget
            // or Error carrying a WidgetError, which goes straight to renderErrorWidget.
            val widgetResult = getWidget.getWidget(widgetContext.appWidgetId, true)
            withContext(dispatcher) {
                when (widgetResult) {
                    is ApiResult.Success -> {
                        // The Success value is cast to DefaultWidget. The four nullable parts read
                        // next decide between the content layout and the package error.
                        val widget = widgetResult.value as DefaultWidget
                        val billingCycle = widget.billingCycle
                        val balance = widget.balance
                        val minuteCounter = widget.minuteCounter
                        val dataCounter = widget.dataCounter
                        // extraCharges is not part of this emptiness check. A widget with only
                        // extraCharges set and billingCycle, balance, dataCounter and
                        // minuteCounter all null still lands on PackageNotFound. A widget with
                        // just a dataCounter goes on to the content layout.
                        if (billingCycle == null && balance == null && dataCounter == null && minuteCounter == null) {
                            renderErrorWidget(widgetView, widgetContext, PackageNotFound)
                        } else {
                            // A fresh views object from the standard layout. prepare() is called
                            // after bindWidget and before any section is bound, the same order
                            // renderErrorWidget uses.
                            val views = WidgetRemoteViews(widgetContext, R.layout.account_widget_standard)
                            val dataPackage = formatter.format(widget.packageInfo)
                            views.bindWidget(widget.title, dataPackage, pendingAction, widget.showDetails)
                            views.prepare()

                            // DATA / MINUTES COUNTER
                            if (dataCounter != null) {
                                // Each counter container is either bound with its counter or
                                // emptied. In both branches it ends up visible.
                                views.bindCounter(dataCounter, R.id.data_counter_container)
                            } else {
                                views.removeAllViews(R.id.data_counter_container)
                                views.setViewVisibility(R.id.data_counter_container, View.VISIBLE)
                            }

                            if (minuteCounter != null) {
                                views.bindCounter(minuteCounter, R.id.minute_counter_container)
                            } else {
                                views.removeAllViews(R.id.minute_counter_container)
                                views.setViewVisibility(R.id.minute_counter_container, View.VISIBLE)
                            }

                            // BALANCE & EXTRA CHARGES & BILLING CYCLE
                            val extraCharges = widget.extraCharges

                            // Balance and extra charges
                            if (extraCharges != null && balance != null) {
                                // The three blocks below test mutually exclusive combinations of
                                // extraCharges and balance, so at most one of them runs. With both
                                // null, none runs, and this code makes neither amount container
                                // visible.
                                views.setViewVisibility(R.id.balance_container, View.VISIBLE)
                                views.setTextViewText(R.id.balance_title_text, balance.title)
                                // Balance is bound the same way here and in the balance-only block
                                // below, so a change to one should be mirrored in the other. The
                                // same holds for extraCharges here and in the extra-charges block.
                                views.bindAmount(balance.amount,
                                    balance.isWarning,
                                    R.id.balance_amount_text_normal,
                                    R.id.balance_amount_text_warning)

                                views.setViewVisibility(R.id.extra_charges_container, View.VISIBLE)
                                views.setTextViewText(R.id.extra_charges_title_text, extraCharges.title)
                                views.bindAmount(extraCharges.amount,
                                    extraCharges.isWarning,
                                    R.id.extra_charges_amount_text_normal,
                                    R.id.extra_charges_amount_text_warning)
                            }

                            // Only balance
                            if (extraCharges == null && balance != null) {
                                views.setViewVisibility(R.id.balance_container, View.VISIBLE)
                                views.setTextViewText(R.id.balance_title_text, balance.title)
                                views.bindAmount(balance.amount,
                                    balance.isWarning,
                                    R.id.balance_amount_text_normal,
                                    R.id.balance_amount_text_warning)
                            }

                            // Only extra charges and billing cycle
                            if (extraCharges != null && balance == null) {
                                views.setViewVisibility(R.id.extra_charges_container, View.VISIBLE)
                                views.setTextViewText(R.id.extra_charges_title_text, extraCharges.title)
                                views.bindAmount(extraCharges.amount,
                                    extraCharges.isWarning,
                                    R.id.extra_charges_amount_text_normal,
                                    R.id.extra_charges_amount_text_warning)
                                // Billing cycle
                                billingCycle?.let {
                                    // The billing cycle is shown only in this branch. Take balance
                                    // present, extraCharges null and billingCycle set: the
                                    // balance-only block runs and the billing container is left
                                    // untouched. Billing therefore appears only when balance is
                                    // null and extraCharges is present.
                                    views.setViewVisibility(R.id.billing_container, View.VISIBLE)
                                    views.setTextViewText(R.id.billing_text, it.text)
                                    views.setTextViewText(R.id.billing_date_text, it.date)
                                }
                            }

                            // Tapping the main container opens the app through an intent built
                            // from widget.deepLink. Using appWidgetId as the request code gives
                            // each widget instance its own PendingIntent. FLAG_UPDATE_CURRENT
                            // makes a later update refresh the extras of an existing matching
                            // PendingIntent instead of keeping the old ones.
                            val openAppIntent = openAppIntentFactory.create(widget.deepLink)
                            val pendingIntent = PendingIntent
                                    .getActivity(
                                        views.widgetContext.context,
                                        views.widgetContext.appWidgetId,
                                        openAppIntent,
                                        PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT))
                            views.setOnClickPendingIntent(R.id.main_container, pendingIntent)
                            // Loading is cleared on this same views object just before the push,
                            // so the widget goes from the loading layout straight to content in
                            // one update.
                            views.setLoading(false)
                            widgetView.update(views)
                        }
                    }
                    is ApiResult.Error -> renderErrorWidget(widgetView, widgetContext, widgetResult.value)
                }
            }
        }
    }

    /**
     * Builds the error state in a fixed order. First a blank header through bindWidget, with null
     * title and package and details off. Then at most one panel matching the error, then loading
     * off, then a push. Every call logs the error first, including the offline case and the
     * PackageNotFound that launchWidgetUpdate raises for an empty success.
     */
    private fun renderErrorWidget(widgetView: WidgetView,
                                  widgetContext: WidgetContext,
                                  widgetError: WidgetError) {
        Logger.error(TAG, "Error rendering default widget: $widgetError")
        val views = WidgetRemoteViews(widgetContext, R.layout.account_widget_standard)
        views.bindWidget(null, null, pendingAction, false)
        views.prepare()

        // Branches compare by equality against single values. An error matching no branch still
        // gets the blank base layout, has loading cleared and is pushed.
        when (widgetError) {
            // The auth and package-not-found buttons both open the app with a null deep link. They
            // use the same appWidgetId request code and flags as the content tap intent.
            AuthError -> {
                views.setViewVisibility(R.id.auth_error_container, View.VISIBLE)
                views.setTextViewText(R.id.auth_error_text,
                    widgetContext.context.getString(R.string.account_widget_logged_out_error_message))
                views.setTextViewText(R.id.auth_error_button,
                    widgetContext.context.getString(R.string.account_widget_logged_out_error_button))
                val pendingIntent = PendingIntent
                        .getActivity(
                            widgetContext.context,
                            widgetContext.appWidgetId,
                            openAppIntentFactory.create(null),
                            PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT))
                views.setOnClickPendingIntent(R.id.auth_error_button, pendingIntent)
            }
            // Offline and retryable API errors share this one panel. Its button is wired by
            // setRetryAction rather than by a PendingIntent built here.
            RetryableNetworkError, RetryableError -> {
                views.setViewVisibility(R.id.retryable_error_container, View.VISIBLE)
                views.setTextViewText(R.id.retryable_error_text,
                    widgetContext.context.getString(R.string.account_widget_retryable_error_title))
                views.setTextViewText(R.id.retryable_error_button,
                    widgetContext.context.getString(R.string.generic_retry))
                views.setRetryAction(R.id.retryable_error_button)
            }
            // This branch binds no click action, only the title and subtitle texts.
            NoRetryableError -> {
                views.setViewVisibility(R.id.no_retryable_error_container, View.VISIBLE)
                views.setTextViewText(R.id.no_retryable_error_title,
                    widgetContext.context.getString(R.string.account_widget_no_retryable_error_title))
                views.setTextViewText(R.id.no_retryable_error_subtitle,
                    widgetContext.context.getString(R.string.account_widget_no_retryable_error_subtitle))
            }
            PackageNotFound -> {
                views.setViewVisibility(R.id.no_package_error_container, View.VISIBLE)
                views.setTextViewText(R.id.no_package_error_text,
                    widgetContext.context.getString(R.string.account_widget_package_not_found_error_message))
                views.setTextViewText(R.id.no_package_error_button,
                    widgetContext.context.getString(R.string.account_widget_package_not_found_error_button))
                val pendingIntent = PendingIntent
                        .getActivity(
                            widgetContext.context,
                            widgetContext.appWidgetId,
                            openAppIntentFactory.create(null),
                            PendingIntentFlags.withMutability(PendingIntent.FLAG_UPDATE_CURRENT))
                views.setOnClickPendingIntent(R.id.no_package_error_button, pendingIntent)
            }
            // The subscription-changed, subscription-not-found and closed-session cases all reuse
            // subscription_error_container and its three text ids. They differ only in strings,
            // and all route the button through pendingAction.
            SubscriptionChanged -> {
                views.setViewVisibility(R.id.subscription_error_container, View.VISIBLE)
                views.setTextViewText(R.id.subscription_error_title_text,
                    widgetContext.context.getString(R.string.account_widget_subscription_changed_error_title))
                views.setTextViewText(R.id.subscription_error_subtitle_text,
                    widgetContext.context.getString(R.string.account_widget_subscription_changed_error_subtitle))
                views.setTextViewText(R.id.subscription_error_button,
                    widgetContext.context.getString(R.string.account_widget_subscription_changed_error_button))
                views.setPendingAction(R.id.subscription_error_button, pendingAction)
            }
            SubscriptionNotFound -> {
                views.setViewVisibility(R.id.subscription_error_container, View.VISIBLE)
                views.setTextViewText(R.id.subscription_error_title_text,
                    widgetContext.context.getString(R.string.account_widget_subscription_not_found_error_title))
                views.setTextViewText(R.id.subscription_error_subtitle_text,
                    widgetContext.context.getString(R.string.account_widget_subscription_not_found_error_subtitle))
                views.setTextViewText(R.id.subscription_error_button,
                    widgetContext.context.getString(R.string.account_widget_subscription_not_found_error_button))
                views.setPendingAction(R.id.subscription_error_button, pendingAction)
            }
            ClosedSession -> {
                views.setViewVisibility(R.id.subscription_error_container, View.VISIBLE)
                views.setTextViewText(R.id.subscription_error_title_text,
                    widgetContext.context.getString(R.string.account_widget_closed_session_title))
                views.setTextViewText(R.id.subscription_error_subtitle_text,
                    widgetContext.context.getString(R.string.account_widget_closed_session_subtitle))
                views.setTextViewText(R.id.subscription_error_button,
                    widgetContext.context.getString(R.string.account_widget_closed_session_button))
                views.setPendingAction(R.id.subscription_error_button, pendingAction)
            }
        }
        // Loading is cleared only after the panel is bound, so this push replaces the loading
        // layout from launchWidgetUpdate in one step.
        views.setLoading(false)
        widgetView.update(views)
    }

    companion object {
        /**
         * Log tag for the error line written by renderErrorWidget.
         */
        private const val TAG = "AccountWidgetPresenter"
    }

}
