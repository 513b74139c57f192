/*
 * Drives the small account widget's display: showLoading pushes a loading view and then launches
 * the update work on the application scope, while renderError builds and pushes a view for one
 * WidgetError. Each method gets a view set from the Config, applies the shared button styling, and
 * hands the finished views to the provider's updateWidget once, at the end. renderError is static
 * and takes the presenter explicitly, reading only its stringProvider and intentFactory. The error
 * kinds map onto five content containers, and any error not matched throws
 * UnexpectedStateException before anything is pushed.
 */
package unnamed;

import kotlin.Unit;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;

import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SmallAccountWidgetPresenter {
    public final UserInteractionTracker2 accountManager;
    public final UpdateController accountWidgetRepository;
    /**
     * Scope that showLoading launches the update coroutine in, so cancelling this scope cancels
     * that work as well.
     */
    public final DefaultCoroutineScope applicationScope;
    public final EventTracker errorMapper;
    /**
     * Builds the intents behind the PendingIntents for the logged-out and package-not-found
     * buttons in renderError.
     */
    public final WidgetIntentFactory intentFactory;
    public final WidgetContentProvider dispatcher;
    public final kotlinx.coroutines.CoroutineDispatcher subscriptionRepository;
    /**
     * Passed to the number binding and to every open-settings click binding in renderError.
     */
    public final ContextHolder3 stringProvider;
    public final ErrorMapper widgetRenderer;

    public SmallAccountWidgetPresenter(UserInteractionTracker2 accountManager, DefaultCoroutineScope applicationScope, kotlinx.coroutines.CoroutineDispatcher subscriptionRepository, UpdateController accountWidgetRepository, EventTracker errorMapper, ContextHolder3 stringProvider, WidgetIntentFactory intentFactory, ErrorMapper widgetRenderer, WidgetContentProvider dispatcher) {
        // Only applicationScope is null-checked here; the other eight arguments are stored as
        // given.
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        this.accountManager = accountManager;
        this.applicationScope = applicationScope;
        this.subscriptionRepository = subscriptionRepository;
        this.accountWidgetRepository = accountWidgetRepository;
        this.errorMapper = errorMapper;
        this.stringProvider = stringProvider;
        this.intentFactory = intentFactory;
        this.widgetRenderer = widgetRenderer;
        this.dispatcher = dispatcher;
    }

    /**
     * Builds the whole error view in one pass and calls updateWidget once at the end, so the
     * provider receives only the finished result.
     */
    public static final void renderError(SmallAccountWidgetPresenter smallAccountWidgetPresenter, SmallAccountWidgetProvider smallAccountWidgetProvider, Config config, WidgetError widgetError) {
        Logger.info("SmallAccountWidgetPresenter", "Error rendering small widget: " + widgetError);
        WidgetRemoteViews createRemoteViews = config.createRemoteViews();
        // Shared setup for all errors: styled buttons, a number bound with null, and the footer
        // and reload button hidden.
        AccountWidgetUpdater.underlineErrorButtons(createRemoteViews);
        AccountWidgetUpdater.bindMsisdn(createRemoteViews, null, smallAccountWidgetPresenter.stringProvider);
        createRemoteViews.setViewVisibility(R.id.footer_container, View.GONE);
        createRemoteViews.setViewVisibility(R.id.reload_button, View.GONE);
        WidgetIntentFactory widgetIntentFactory = smallAccountWidgetPresenter.intentFactory;
        // The view set's context supplies both the Android Context used for every string lookup
        // and the request code used for each PendingIntent below.
        WidgetState widgetState = createRemoteViews.context;
        // A null error throws here, before any content container is touched and before anything is
        // pushed.
        Intrinsics.checkNotNullParameter(widgetError, "error");
        // Every content container is hidden first, so only the container the matching branch
        // shows appears.
        AccountWidgetUpdater.hideContentContainers(createRemoteViews);
        // Logged out: shows the auth container, whose button opens an activity built by the intent
        // factory from the button and message strings.
        if (widgetError.equals(LoggedOutError.INSTANCE)) {
            createRemoteViews.setViewVisibility(R.id.auth_error_container, View.VISIBLE);
            createRemoteViews.setTextViewText(R.id.auth_error_text, widgetState.context.getString(R.string.account_widget_logged_out_error_message));
            createRemoteViews.setTextViewText(R.id.auth_error_button, widgetState.context.getString(R.string.account_widget_logged_out_error_button));
            // An existing PendingIntent with the same request code gets the new extras.
            createRemoteViews.setOnClickPendingIntent(R.id.auth_error_button, PendingIntent.getActivity(widgetState.context, widgetState.requestCode, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(widgetIntentFactory, null, widgetState.context.getString(R.string.account_widget_logged_out_error_button), widgetState.context.getString(R.string.account_widget_logged_out_error_message), 1), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
        } else if (widgetError.equals(NoRetryableError.INSTANCE) || widgetError.equals(ServerNoRetryableError.INSTANCE)) {
            createRemoteViews.setViewVisibility(R.id.no_retryable_error_container, View.VISIBLE);
            createRemoteViews.setTextViewText(R.id.no_retryable_error_title, widgetState.context.getString(R.string.account_widget_no_retryable_error_title));
            createRemoteViews.setTextViewText(R.id.no_retryable_error_subtitle, widgetState.context.getString(R.string.account_widget_no_retryable_error_subtitle));
        } else if (!widgetError.equals(RetryableWidgetError.INSTANCE) && !widgetError.equals(EmptyPlaceholder.INSTANCE)) {
            // The three subscription-related kinds reuse one container and differ only in their
            // strings; each binds its button through bindOpenSettingsClick, passing the button
            // text and the title.
            if (widgetError.equals(SubscriptionChangedError.INSTANCE)) {
                createRemoteViews.setViewVisibility(R.id.subscription_error_container, View.VISIBLE);
                createRemoteViews.setTextViewText(R.id.subscription_error_title_text, widgetState.context.getString(R.string.account_widget_subscription_changed_error_title));
                createRemoteViews.setTextViewText(R.id.subscription_error_subtitle_text, widgetState.context.getString(R.string.account_widget_subscription_changed_error_subtitle));
                createRemoteViews.setTextViewText(R.id.subscription_error_button, widgetState.context.getString(R.string.account_widget_subscription_changed_error_button));
                AccountWidgetUpdater.bindOpenSettingsClick(createRemoteViews, R.id.subscription_error_button, smallAccountWidgetPresenter.stringProvider, widgetState.context.getString(R.string.account_widget_subscription_changed_error_button), widgetState.context.getString(R.string.account_widget_subscription_changed_error_title));
            } else if (widgetError.equals(SubscriptionNotFoundError.INSTANCE)) {
                createRemoteViews.setViewVisibility(R.id.subscription_error_container, View.VISIBLE);
                createRemoteViews.setTextViewText(R.id.subscription_error_title_text, widgetState.context.getString(R.string.account_widget_subscription_not_found_error_title));
                createRemoteViews.setTextViewText(R.id.subscription_error_subtitle_text, widgetState.context.getString(R.string.account_widget_subscription_not_found_error_subtitle));
                createRemoteViews.setTextViewText(R.id.subscription_error_button, widgetState.context.getString(R.string.account_widget_subscription_not_found_error_button));
                AccountWidgetUpdater.bindOpenSettingsClick(createRemoteViews, R.id.subscription_error_button, smallAccountWidgetPresenter.stringProvider, widgetState.context.getString(R.string.account_widget_subscription_not_found_error_button), widgetState.context.getString(R.string.account_widget_subscription_not_found_error_title));
            } else if (widgetError.equals(ClosedSessionError.INSTANCE)) {
                createRemoteViews.setViewVisibility(R.id.subscription_error_container, View.VISIBLE);
                createRemoteViews.setTextViewText(R.id.subscription_error_title_text, widgetState.context.getString(R.string.account_widget_closed_session_title));
                createRemoteViews.setTextViewText(R.id.subscription_error_subtitle_text, widgetState.context.getString(R.string.account_widget_closed_session_subtitle));
                createRemoteViews.setTextViewText(R.id.subscription_error_button, widgetState.context.getString(R.string.account_widget_closed_session_button));
                AccountWidgetUpdater.bindOpenSettingsClick(createRemoteViews, R.id.subscription_error_button, smallAccountWidgetPresenter.stringProvider, widgetState.context.getString(R.string.account_widget_closed_session_button), widgetState.context.getString(R.string.account_widget_closed_session_title));
            } else {
                // DefaultLayoutSpec is the last accepted kind; any other WidgetError reaches the
                // throw, so no update is pushed for it.
                if (!widgetError.equals(DefaultLayoutSpec.INSTANCE)) {
                    throw new UnexpectedStateException();
                }
                createRemoteViews.setViewVisibility(R.id.no_package_error_container, View.VISIBLE);
                createRemoteViews.setTextViewText(R.id.no_package_error_text, widgetState.context.getString(R.string.account_widget_package_not_found_error_message));
                createRemoteViews.setTextViewText(R.id.no_package_error_button, widgetState.context.getString(R.string.account_widget_package_not_found_error_button));
                // Same pattern as the logged-out button, with the same request code and flags but
                // the package-not-found strings.
                createRemoteViews.setOnClickPendingIntent(R.id.no_package_error_button, PendingIntent.getActivity(widgetState.context, widgetState.requestCode, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(widgetIntentFactory, null, widgetState.context.getString(R.string.account_widget_package_not_found_error_button), widgetState.context.getString(R.string.account_widget_package_not_found_error_message), 1), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
            }
        } else {
            // Retryable and EmptyPlaceholder land here; the retry button gets a refresh click
            // bound with false as its flag.
            createRemoteViews.setViewVisibility(R.id.retryable_error_container, View.VISIBLE);
            createRemoteViews.setTextViewText(R.id.retryable_error_text, widgetState.context.getString(R.string.account_widget_retryable_error_title));
            createRemoteViews.setTextViewText(R.id.retryable_error_button, widgetState.context.getString(R.string.generic_retry));
            AccountWidgetUpdater.bindRefreshClick(createRemoteViews, R.id.retryable_error_button, false, widgetState.context.getString(R.string.generic_retry), widgetState.context.getString(R.string.account_widget_retryable_error_title));
        }
        Unit unit = Unit.INSTANCE;
        // Turns off the loading state that showLoading switches on, so the error view is pushed
        // with loading off.
        AccountWidgetUpdater.setLoading(createRemoteViews, false);
        smallAccountWidgetProvider.updateWidget(createRemoteViews);
    }

    /**
     * Returns as soon as the coroutine is launched; the loading view is visible until that work
     * pushes a later update.
     */
    public final void showLoading(SmallAccountWidgetProvider smallAccountWidgetProvider, Config config, boolean z) {
        WidgetRemoteViews createRemoteViews = config.createRemoteViews();
        // The same button styling as renderError is applied, so the buttons look alike in both the
        // loading and the error views.
        AccountWidgetUpdater.underlineErrorButtons(createRemoteViews);
        AccountWidgetUpdater.setLoading(createRemoteViews, true);
        // The loading view is pushed before the launch, so it shows even while the coroutine is
        // still waiting to run.
        smallAccountWidgetProvider.updateWidget(createRemoteViews);
        // The scope's own context and the default start mode are used; SmallWidgetUpdateCoroutine receives z.
        kotlinx.coroutines.BuildersKt.launch(this.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SmallWidgetUpdateCoroutine(this, config, z, smallAccountWidgetProvider));
    }
}
