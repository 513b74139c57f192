/*
 * Draws the account widget's error screens and starts its refreshes, sending each finished set of
 * remote views to an AccountWidgetProvider. renderErrorState gets views from the
 * WidgetViewsProvider, resets the buttons, header and containers, fills in one container for the
 * given WidgetError, turns off the loading state, and pushes the result once. refreshWidget first
 * pushes a loading state and then launches an UpdateWidgetCoroutine on applicationScope, passing
 * this presenter, the views provider, the flag and the target. The coroutine does its work after
 * refreshWidget returns. Only resourceProvider, pendingIntentFactory and applicationScope are read
 * in this file.
 */
package unnamed;

import android.view.View;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.app.PendingIntent;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class AccountWidgetPresenter {
    public final UpdateController accountRepository;
    public final UserInteractionTracker2 widgetHost;
    public final DefaultCoroutineScope applicationScope;
    public final kotlinx.coroutines.CoroutineDispatcher navigationHelper;
    public final ResourceProvider resourceProvider;
    public final LoggedInProvider sessionStore;
    public final AppConfigHolder subscriptionRepository;
    public final WidgetIntentFactory pendingIntentFactory;
    public final EventLogger widgetUpdateScheduler;
    public final WidgetContentProvider widgetUpdater;

    public AccountWidgetPresenter(UpdateController updateController, UserInteractionTracker2 userInteractionTracker2, DefaultCoroutineScope applicationScope, kotlinx.coroutines.CoroutineDispatcher coroutineScopeHolder, ResourceProvider resourceProvider, LoggedInProvider sessionStore, AppConfigHolder appConfigHolder, WidgetIntentFactory widgetIntentFactory, EventLogger eventLogger, WidgetContentProvider widgetUpdater) {
        // Only applicationScope is null-checked here; the other dependencies are stored as given.
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        this.accountRepository = updateController;
        this.widgetHost = userInteractionTracker2;
        this.applicationScope = applicationScope;
        this.navigationHelper = coroutineScopeHolder;
        this.resourceProvider = resourceProvider;
        this.sessionStore = sessionStore;
        this.subscriptionRepository = appConfigHolder;
        this.pendingIntentFactory = widgetIntentFactory;
        this.widgetUpdateScheduler = eventLogger;
        this.widgetUpdater = widgetUpdater;
    }

    /**
     * Shows one error layout per WidgetError singleton and sends the views to the target once, at
     * the end. If the error matches no branch, or is null, an exception is thrown after the views
     * have been partly changed, so the target never gets them.
     */
    public final void renderErrorState(AccountWidgetProvider widgetUpdateTarget, WidgetViewsProvider widgetViewsProvider, WidgetError widgetErrorState) {
        Logger.info("AccountWidgetPresenter", "Error rendering default widget: " + widgetErrorState);
        WidgetRemoteViews views = widgetViewsProvider.getViews();
        AccountWidgetRenderer.underlineErrorButtons(views);
        // The header is drawn with no data, so stale header content from an earlier render does
        // not stay next to the error.
        AccountWidgetRenderer.renderHeader(views, null, null, this.resourceProvider, false);
        // This state supplies the Android context used for every string and the request code used
        // for the pending intents below.
        WidgetState state = views.context;
        // This check runs after the views have been fetched and changed, so a null error fails
        // without ever reaching updateWidget.
        Intrinsics.checkNotNullParameter(widgetErrorState, "error");
        // All containers are hidden before any branch makes its own container visible.
        AccountWidgetRenderer.hideAllContainers(views);
        // Errors are matched with equals against singleton instances, in this order. Several
        // errors share a container: the two no-retry errors share one, RetryableWidgetError and
        // EmptyPlaceholder share one, and the three subscription or session errors share one with
        // different text.
        if (widgetErrorState.equals(LoggedOutError.INSTANCE)) {
            views.setViewVisibility(WidgetResourceIds.auth_error_container, View.VISIBLE);
            views.setTextViewText(WidgetResourceIds.auth_error_text, state.context.getString(StringRes.account_widget_logged_out_error_message));
            views.setTextViewText(WidgetResourceIds.auth_error_button, state.context.getString(StringRes.account_widget_logged_out_error_button));
            // The intent is built with the button and message text, and extras from an earlier
            // render with the same request code are replaced.
            views.setOnClickPendingIntent(WidgetResourceIds.auth_error_button, PendingIntent.getActivity(state.context, state.requestCode, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(this.pendingIntentFactory, null, state.context.getString(StringRes.account_widget_logged_out_error_button), state.context.getString(StringRes.account_widget_logged_out_error_message), 1), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
        } else if (widgetErrorState.equals(NoRetryableError.INSTANCE) || widgetErrorState.equals(ServerNoRetryableError.INSTANCE)) {
            // This branch binds no click action, so the widget shows text only.
            views.setViewVisibility(WidgetResourceIds.no_retryable_error_container, View.VISIBLE);
            views.setTextViewText(WidgetResourceIds.no_retryable_error_title, state.context.getString(StringRes.account_widget_no_retryable_error_title));
            views.setTextViewText(WidgetResourceIds.no_retryable_error_subtitle, state.context.getString(StringRes.account_widget_no_retryable_error_subtitle));
        } else if (widgetErrorState.equals(RetryableWidgetError.INSTANCE) || widgetErrorState.equals(EmptyPlaceholder.INSTANCE)) {
            views.setViewVisibility(WidgetResourceIds.retryable_error_container, View.VISIBLE);
            views.setTextViewText(WidgetResourceIds.retryable_error_text, state.context.getString(StringRes.account_widget_retryable_error_title));
            views.setTextViewText(WidgetResourceIds.retryable_error_button, state.context.getString(StringRes.generic_retry));
            // The retry button gets a refresh click rather than an activity intent, so tapping it
            // asks for a new update.
            AccountWidgetRenderer.bindRefreshClick(views, WidgetResourceIds.retryable_error_button, false, state.context.getString(StringRes.generic_retry), state.context.getString(StringRes.account_widget_retryable_error_title));
        } else if (widgetErrorState.equals(SubscriptionChangedError.INSTANCE)) {
            views.setViewVisibility(WidgetResourceIds.subscription_error_container, View.VISIBLE);
            views.setTextViewText(WidgetResourceIds.subscription_error_title_text, state.context.getString(StringRes.account_widget_subscription_changed_error_title));
            views.setTextViewText(WidgetResourceIds.subscription_error_subtitle_text, state.context.getString(StringRes.account_widget_subscription_changed_error_subtitle));
            views.setTextViewText(WidgetResourceIds.subscription_error_button, state.context.getString(StringRes.account_widget_subscription_changed_error_button));
            // The subscription-changed, subscription-not-found and closed-session branches fill
            // the same three text views. They differ only in the strings passed, which are also
            // handed to bindSettingsClick.
            AccountWidgetRenderer.bindSettingsClick(views, WidgetResourceIds.subscription_error_button, this.resourceProvider, state.context.getString(StringRes.account_widget_subscription_changed_error_button), state.context.getString(StringRes.account_widget_subscription_changed_error_title));
        } else if (widgetErrorState.equals(SubscriptionNotFoundError.INSTANCE)) {
            views.setViewVisibility(WidgetResourceIds.subscription_error_container, View.VISIBLE);
            views.setTextViewText(WidgetResourceIds.subscription_error_title_text, state.context.getString(StringRes.account_widget_subscription_not_found_error_title));
            views.setTextViewText(WidgetResourceIds.subscription_error_subtitle_text, state.context.getString(StringRes.account_widget_subscription_not_found_error_subtitle));
            views.setTextViewText(WidgetResourceIds.subscription_error_button, state.context.getString(StringRes.account_widget_subscription_not_found_error_button));
            AccountWidgetRenderer.bindSettingsClick(views, WidgetResourceIds.subscription_error_button, this.resourceProvider, state.context.getString(StringRes.account_widget_subscription_not_found_error_button), state.context.getString(StringRes.account_widget_subscription_not_found_error_title));
        } else if (widgetErrorState.equals(ClosedSessionError.INSTANCE)) {
            views.setViewVisibility(WidgetResourceIds.subscription_error_container, View.VISIBLE);
            views.setTextViewText(WidgetResourceIds.subscription_error_title_text, state.context.getString(StringRes.account_widget_closed_session_title));
            views.setTextViewText(WidgetResourceIds.subscription_error_subtitle_text, state.context.getString(StringRes.account_widget_closed_session_subtitle));
            views.setTextViewText(WidgetResourceIds.subscription_error_button, state.context.getString(StringRes.account_widget_closed_session_button));
            AccountWidgetRenderer.bindSettingsClick(views, WidgetResourceIds.subscription_error_button, this.resourceProvider, state.context.getString(StringRes.account_widget_closed_session_button), state.context.getString(StringRes.account_widget_closed_session_title));
        } else if (widgetErrorState.equals(DefaultLayoutSpec.INSTANCE)) {
            views.setViewVisibility(WidgetResourceIds.no_package_error_container, View.VISIBLE);
            views.setTextViewText(WidgetResourceIds.no_package_error_text, state.context.getString(StringRes.account_widget_package_not_found_error_message));
            views.setTextViewText(WidgetResourceIds.no_package_error_button, state.context.getString(StringRes.account_widget_package_not_found_error_button));
            // This uses the same request code as the logged-out branch. With FLAG_UPDATE_CURRENT,
            // the pending intent that already exists takes the extras from this latest render.
            views.setOnClickPendingIntent(WidgetResourceIds.no_package_error_button, PendingIntent.getActivity(state.context, state.requestCode, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(this.pendingIntentFactory, null, state.context.getString(StringRes.account_widget_package_not_found_error_button), state.context.getString(StringRes.account_widget_package_not_found_error_message), 1), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
        } else {
            // Any WidgetError subtype not listed above ends up here.
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
        // Loading is turned off only once an error layout is in place, which undoes the loading
        // state shown by refreshWidget.
        AccountWidgetRenderer.setLoading(views, false);
        widgetUpdateTarget.updateWidget(views);
    }

    /**
     * Pushes a loading state right away so the widget shows progress, then hands the real update
     * to a coroutine and returns without waiting for it.
     */
    public final void refreshWidget(AccountWidgetProvider widgetUpdateTarget, WidgetViewsProvider widgetViewsProvider, boolean refreshFlag) {
        WidgetRemoteViews views = widgetViewsProvider.getViews();
        AccountWidgetRenderer.underlineErrorButtons(views);
        AccountWidgetRenderer.setLoading(views, true);
        widgetUpdateTarget.updateWidget(views);
        // EmptyCoroutineContext adds nothing, so the coroutine runs in applicationScope's context.
        // The coroutine receives the provider rather than the views built above, and refreshFlag
        // is passed through unchanged.
        kotlinx.coroutines.BuildersKt.launch(this.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateWidgetCoroutine(this, widgetViewsProvider, refreshFlag, widgetUpdateTarget));
    }
}
