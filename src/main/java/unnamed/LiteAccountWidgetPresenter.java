/*
 * Drives the lite account widget through a refresh. startRefresh builds views from the
 * WidgetFactory, pushes a loading state to the provider at once, then launches
 * RefreshWidgetCoroutine on applicationScope and returns without waiting. renderError builds views
 * for a failed refresh and shows one error container chosen by which error singleton it receives.
 * It then binds that container's button, turns loading off and pushes the result to the provider.
 * Both paths apply the error button styles first, and settingsNavigator and intentFactory supply
 * the error buttons' clicks.
 */
package unnamed;
import android.view.View;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.app.PendingIntent;

import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider;
import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class LiteAccountWidgetPresenter {
    public final kotlinx.coroutines.CoroutineDispatcher accountRepository;
    public final DefaultCoroutineScope applicationScope;
    public final WidgetContentProvider dispatcherProvider;
    public final ErrorMapper errorMapper;
    public final WidgetIntentFactory intentFactory;
    public final ContextHolder5 settingsNavigator;
    public final UserInteractionTracker2 widgetManager;
    public final UpdateController subscriptionRepository;
    public final EventTracker widgetPreferences;

    /**
     * The error is matched by equals against singleton INSTANCE values. An error that is none of
     * the listed ones throws NoWhenBranchMatchedException before anything is pushed to the
     * provider.
     */
    public static final void renderError(LiteAccountWidgetPresenter liteAccountWidgetPresenter, LiteAccountWidgetProvider liteAccountWidgetProvider, WidgetFactory widgetFactory, WidgetError presenterError) {
        // The error's toString is logged before any view work.
        Logger.info("LiteAccountWidgetPresenter", "Error rendering lite widget: " + presenterError);
        PackageRemoteViews widgetRemoteViewsCreateWidget = widgetFactory.createWidget();
        LiteAccountWidgetUpdater.applyErrorButtonStyles(widgetRemoteViewsCreateWidget);
        ContextHolder5 settingsNavigator = liteAccountWidgetPresenter.settingsNavigator;
        LiteAccountWidgetUpdater.setMsisdn(widgetRemoteViewsCreateWidget, null, settingsNavigator);
        // The reload icon is hidden in every error state; only the retryable branch offers a
        // refresh, through its own retry button.
        widgetRemoteViewsCreateWidget.setViewVisibility(R.id.reload_button, View.GONE);
        WidgetIntentFactory intentFactory = liteAccountWidgetPresenter.intentFactory;
        WidgetState widgetState = widgetRemoteViewsCreateWidget.owner;
        // A null error fails here, after logging, so no update reaches the provider.
        Intrinsics.checkNotNullParameter(presenterError, "error");
        // Error containers are hidden first so only the one chosen below becomes visible.
        LiteAccountWidgetUpdater.hideErrorViews(widgetRemoteViewsCreateWidget);
        // LoggedOutError goes to the final else branch: the auth error container, with a button
        // that opens the activity intent built through intentFactory.
        if (!presenterError.equals(LoggedOutError.INSTANCE)) {
            // UnrecoverableError and NoRetryableError share the no-retry container, which gets a
            // title but no click.
            if (presenterError.equals(UnrecoverableError.INSTANCE) ? true : presenterError.equals(NoRetryableError.INSTANCE)) {
                widgetRemoteViewsCreateWidget.setViewVisibility(R.id.no_retryable_error_container, View.VISIBLE);
                widgetRemoteViewsCreateWidget.setTextViewText(R.id.no_retryable_error_title, widgetState.context.getString(R.string.account_widget_no_retryable_error_title_lite));
            } else if (!presenterError.equals(RetryableWidgetError.INSTANCE) && !presenterError.equals(EmptyPlaceholder.INSTANCE)) {
                // The three subscription-related errors share one container and differ only in
                // title and button text. Their button opens settings with that same button text as
                // copy and the title as title.
                if (presenterError.equals(SubscriptionChangedError.INSTANCE)) {
                    widgetRemoteViewsCreateWidget.setViewVisibility(R.id.subscription_error_container, View.VISIBLE);
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.subscription_error_title_text, widgetState.context.getString(R.string.account_widget_subscription_changed_error_title));
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.subscription_error_button, widgetState.context.getString(R.string.account_widget_subscription_changed_error_button_lite));
                    LiteAccountWidgetUpdater.setOpenSettingsIntent(widgetRemoteViewsCreateWidget, R.id.subscription_error_button, settingsNavigator, widgetState.context.getString(R.string.account_widget_subscription_changed_error_button_lite), widgetState.context.getString(R.string.account_widget_subscription_changed_error_title));
                } else if (presenterError.equals(SubscriptionNotFoundError.INSTANCE)) {
                    widgetRemoteViewsCreateWidget.setViewVisibility(R.id.subscription_error_container, View.VISIBLE);
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.subscription_error_title_text, widgetState.context.getString(R.string.account_widget_subscription_not_found_error_title));
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.subscription_error_button, widgetState.context.getString(R.string.account_widget_subscription_not_found_error_button_lite));
                    LiteAccountWidgetUpdater.setOpenSettingsIntent(widgetRemoteViewsCreateWidget, R.id.subscription_error_button, settingsNavigator, widgetState.context.getString(R.string.account_widget_subscription_not_found_error_button_lite), widgetState.context.getString(R.string.account_widget_subscription_not_found_error_title));
                } else if (presenterError.equals(ClosedSessionError.INSTANCE)) {
                    widgetRemoteViewsCreateWidget.setViewVisibility(R.id.subscription_error_container, View.VISIBLE);
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.subscription_error_title_text, widgetState.context.getString(R.string.account_widget_closed_session_title));
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.subscription_error_button, widgetState.context.getString(R.string.account_widget_closed_session_button_lite));
                    LiteAccountWidgetUpdater.setOpenSettingsIntent(widgetRemoteViewsCreateWidget, R.id.subscription_error_button, settingsNavigator, widgetState.context.getString(R.string.account_widget_closed_session_button_lite), widgetState.context.getString(R.string.account_widget_closed_session_title));
                } else {
                    // DefaultLayoutSpec is the last accepted error; anything else reaches this
                    // throw.
                    if (!presenterError.equals(DefaultLayoutSpec.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    widgetRemoteViewsCreateWidget.setViewVisibility(R.id.no_package_error_container, View.VISIBLE);
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.no_package_error_text, widgetState.context.getString(R.string.account_widget_package_not_found_error_message_lite));
                    widgetRemoteViewsCreateWidget.setTextViewText(R.id.no_package_error_button, widgetState.context.getString(R.string.account_widget_package_not_found_error_button));
                    // Request code is the widget id and the flag updates the prior intent's
                    // extras, so each widget keeps one current action.
                    widgetRemoteViewsCreateWidget.setOnClickPendingIntent(R.id.no_package_error_button, PendingIntent.getActivity(widgetState.context, widgetState.widgetId, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(intentFactory, null, widgetState.context.getString(R.string.account_widget_package_not_found_error_button), widgetState.context.getString(R.string.account_widget_package_not_found_error_message_lite), 1), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
                }
            } else {
                widgetRemoteViewsCreateWidget.setViewVisibility(R.id.retryable_error_container, View.VISIBLE);
                widgetRemoteViewsCreateWidget.setTextViewText(R.id.retryable_error_text, widgetState.context.getString(R.string.account_widget_retryable_error_title));
                widgetRemoteViewsCreateWidget.setTextViewText(R.id.retryable_error_button, widgetState.context.getString(R.string.generic_retry));
                // false marks the refresh as not coming from the header icon, and the retry text
                // and error title travel with it as copy and title.
                LiteAccountWidgetUpdater.setRefreshIntent(widgetRemoteViewsCreateWidget, R.id.retryable_error_button, false, widgetState.context.getString(R.string.generic_retry), widgetState.context.getString(R.string.account_widget_retryable_error_title));
            }
        } else {
            widgetRemoteViewsCreateWidget.setViewVisibility(R.id.auth_error_container, View.VISIBLE);
            widgetRemoteViewsCreateWidget.setTextViewText(R.id.auth_error_text, widgetState.context.getString(R.string.account_widget_logged_out_error_message_lite));
            widgetRemoteViewsCreateWidget.setTextViewText(R.id.auth_error_button, widgetState.context.getString(R.string.account_widget_logged_out_error_button));
            // Uses the widget id as request code with FLAG_UPDATE_CURRENT, as the no-package
            // branch does.
            PendingIntent activity = PendingIntent.getActivity(widgetState.context, widgetState.widgetId, IntentFactory.IntentFactoryDefaults.createIntentWithDefaults(intentFactory, null, widgetState.context.getString(R.string.account_widget_logged_out_error_button), widgetState.context.getString(R.string.account_widget_logged_out_error_message_lite), 1), PendingIntentFlags.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
            widgetRemoteViewsCreateWidget.setOnClickPendingIntent(R.id.auth_error_button, activity);
        }
        Unit unit = Unit.INSTANCE;
        // Loading is switched off only after the error view is complete, and the single update on
        // the next line carries both changes.
        LiteAccountWidgetUpdater.setLoading(widgetRemoteViewsCreateWidget, false);
        liteAccountWidgetProvider.updateWidget(widgetRemoteViewsCreateWidget);
    }

    /**
     * Only applicationScope is null-checked; the other collaborators are stored as given.
     */
    public LiteAccountWidgetPresenter(UserInteractionTracker2 widgetManager, DefaultCoroutineScope applicationScope, kotlinx.coroutines.CoroutineDispatcher accountRepository, UpdateController subscriptionRepository, EventTracker widgetPreferences, ContextHolder5 settingsNavigator, WidgetIntentFactory intentFactory, ErrorMapper errorMapper, WidgetContentProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        this.widgetManager = widgetManager;
        this.applicationScope = applicationScope;
        this.accountRepository = accountRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.widgetPreferences = widgetPreferences;
        this.settingsNavigator = settingsNavigator;
        this.intentFactory = intentFactory;
        this.errorMapper = errorMapper;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * The loading state is pushed before launch so the widget shows it while the coroutine runs.
     * The same WidgetFactory, the provider and z are passed on to the coroutine.
     */
    public final void startRefresh(LiteAccountWidgetProvider liteAccountWidgetProvider, WidgetFactory widgetFactory, boolean z) {
        PackageRemoteViews widgetRemoteViewsCreateWidget = widgetFactory.createWidget();
        LiteAccountWidgetUpdater.applyErrorButtonStyles(widgetRemoteViewsCreateWidget);
        LiteAccountWidgetUpdater.setLoading(widgetRemoteViewsCreateWidget, true);
        liteAccountWidgetProvider.updateWidget(widgetRemoteViewsCreateWidget);
        // Launched with the default context and start.
        kotlinx.coroutines.BuildersKt.launch(this.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshWidgetCoroutine(this, widgetFactory, z, liteAccountWidgetProvider, null));
    }
}
