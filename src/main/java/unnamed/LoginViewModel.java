/*
 * Holds the observable state that a login screen binds to, and reacts to that screen's clicks.
 * onLoginClicked throttles taps, records an analytics event, then checks maintenance, connectivity
 * and the cached configuration in pendingConfig. A cached success goes straight to OpenID Connect
 * navigation. Otherwise the action buttons are hidden and a LoginConfigRequest is handed to
 * requestExecutor. showError picks snackbar or dialog feedback. The tracking helpers map the
 * primary, secondary and link controls to analytics component types, and swap those roles while
 * isSecondaryMode is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.ui.viewmodel.ErrorFeedback;
import com.elrefen.messenger.openarea.ui.OpenAreaActivationActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel {

    public final ObservableBoolean isLoading;
    public final ObservableBoolean isBusy;
    public final ObservableBoolean hasError;
    public final ObservableBoolean ctaEnabled;
    public final ObservableBoolean isInFlight;
    /**
     * An empty string means there is no terms link, and onTocClicked then returns without tracking
     * or navigating.
     */
    public final ObservableField<String> tocUrl;
    public final ObservableField<List<ProviderItem>> providers;
    public final ObservableField<String> openAreaLink;
    /**
     * Holds an Android View visibility constant. Both buttons start at 8 (View.GONE), and
     * hideActions switches them to 4 (View.INVISIBLE), which keeps their layout space while hiding
     * them.
     */
    public final ObservableInt primaryButtonVisibility;
    public final ObservableInt secondaryButtonVisibility;
    public final ObservableBoolean isInvalid;
    public final ObservableBoolean errorShown;
    public final ObservableField<OpenAreaState> openAreaState;
    public final ObservableField<String> primaryButtonText;
    public final ObservableField<String> secondaryButtonText;
    /**
     * When true, the click handlers swap analytics roles: the login button reports the secondary
     * payload, the link reports the primary one, and the open-area button reports the link
     * payload.
     */
    public final ObservableBoolean isSecondaryMode;
    public final ObservableField<String> primaryButtonPayload;
    public final ObservableField<String> secondaryButtonPayload;
    public final ObservableField<String> linkPayload;
    public final ObservableBoolean isLinkVisible;
    public final ObservableBoolean isAccountLinked;
    public final ObservableBoolean isSynced;
    /**
     * Starts as null. Only a stored success lets onLoginClicked navigate without issuing a new
     * configuration request; a stored failure behaves like no value at all.
     */
    public final AtomicReference<Result3<LoginError, LoginConfigResult>> pendingConfig;
    public final LoginNavigator navigator;
    public final FeedbackFactory feedbackFactory;
    public final FeedbackProvider2 feedbackProvider;
    public final BottomNavTabsController sessionManager;
    public final EventTracker eventTracker;
    public final NetworkStatus networkStatus;
    public final ResourceProvider resourceProvider;
    public final LoginService loginService;
    public final SessionHolder2 sessionHolder;
    public final MaintenanceNavigator actionDispatcher;
    public final ConnectionMonitor connectionMonitor;
    public final ServiceLocator flowLauncher;
    public final RequestExecutor2 requestExecutor;
    public final TopazSessionManager topazRepository;
    public final ObjectHolder2 featureFlags;
    public final AccountProvider accountProvider;
    /**
     * Its timestamp is the time, in milliseconds, of the last login click that got past the
     * throttle; rejected clicks leave it untouched.
     */
    public final TimeHolder throttler;
    public final ServiceLocator activationLauncher;
    public final ScreenTracker screenTracker;
    /**
     * Job of the most recent configuration request started by onLoginClicked; each new request
     * overwrites it.
     */
    public kotlinx.coroutines.Job pendingRequest;
    public final LoginActionListener listener;

    public LoginViewModel(final LoginNavigator navigator, final FeedbackFactory feedbackFactory, final FeedbackProvider2 feedbackProvider, final BottomNavTabsController sessionManager, final EventTracker eventTracker, final NetworkStatus networkStatus, final ResourceProvider resourceProvider, final LoginService loginService, final SessionHolder2 sessionHolder, final MaintenanceNavigator actionDispatcher, final ConnectionMonitor connectionMonitor, final ServiceLocator flowLauncher, final RequestExecutor2 requestExecutor, final LoginConfig loginConfig, final TopazSessionManager topazRepository, final ObjectHolder2 featureFlags, final AccountProvider accountProvider, final TimeHolder throttler, final ExpirationTracker expirationTracker, final ServiceLocator activationLauncher, final ScreenTracker screenTracker) {
        this.isLoading = new ObservableBoolean();
        this.isBusy = new ObservableBoolean();
        this.hasError = new ObservableBoolean();
        this.ctaEnabled = new ObservableBoolean();
        this.isInFlight = new ObservableBoolean();
        this.tocUrl = new ObservableField<String>("");
        this.providers = new ObservableField<>();
        this.openAreaLink = new ObservableField<String>("");
        this.primaryButtonVisibility = new ObservableInt(8);
        this.secondaryButtonVisibility = new ObservableInt(8);
        this.isInvalid = new ObservableBoolean(false);
        this.errorShown = new ObservableBoolean();
        // Starts as Default, which neither branch of onOpenAreaClicked handles, so the open-area
        // button does nothing until another state is set.
        this.openAreaState = new ObservableField<OpenAreaState>((OpenAreaState)OpenAreaState.Default.INSTANCE);
        this.primaryButtonText = new ObservableField<String>("");
        this.secondaryButtonText = new ObservableField<String>("");
        this.isSecondaryMode = new ObservableBoolean(false);
        this.primaryButtonPayload = new ObservableField<String>();
        this.secondaryButtonPayload = new ObservableField<String>();
        this.linkPayload = (ObservableField<String>)new ObservableField();
        this.isLinkVisible = new ObservableBoolean(false);
        this.isAccountLinked = new ObservableBoolean(false);
        this.isSynced = new ObservableBoolean();
        this.pendingConfig = new AtomicReference<Result3<LoginError, LoginConfigResult>>(null);
        // Created with this while navigator and the other dependencies are still null, because
        // they are assigned only below.
        this.listener = new LoginActionListener(this);
        this.navigator = navigator;
        this.feedbackFactory = feedbackFactory;
        this.feedbackProvider = feedbackProvider;
        this.sessionManager = sessionManager;
        this.eventTracker = eventTracker;
        this.networkStatus = networkStatus;
        this.resourceProvider = resourceProvider;
        this.loginService = loginService;
        this.sessionHolder = sessionHolder;
        this.actionDispatcher = actionDispatcher;
        this.connectionMonitor = connectionMonitor;
        this.flowLauncher = flowLauncher;
        this.requestExecutor = requestExecutor;
        this.topazRepository = topazRepository;
        this.featureFlags = featureFlags;
        this.accountProvider = accountProvider;
        this.throttler = throttler;
        this.activationLauncher = activationLauncher;
        this.screenTracker = screenTracker;
    }

    /**
     * Makes both action buttons invisible and marks isSynced. onLoginClicked calls it just before
     * starting a configuration request.
     */
    public final void hideActions() {
        this.primaryButtonVisibility.set(4);
        this.secondaryButtonVisibility.set(4);
        this.isSynced.set(true);
    }

    /**
     * Steps run in a fixed order: throttle, tracking, maintenance, connectivity, then
     * configuration. A click during maintenance is therefore still tracked, and it opens the
     * maintenance screen even without a network.
     */
    public final void onLoginClicked() {
        // Ignore repeated clicks within 2.5 seconds
        if (System.currentTimeMillis() <= this.throttler.timestamp + 2500L) {
            return;
        }
        // Only accepted clicks reset the window. With a click at t=10000, a tap at 12500 is
        // dropped (12500 <= 12500), and one at 12501 passes and starts a new window.
        this.throttler.timestamp = System.currentTimeMillis();
        // In secondary mode this button reports secondaryButtonPayload as SecondaryButton,
        // otherwise primaryButtonPayload as PrimaryButton; trackClick skips a null payload.
        this.trackClick(this.isSecondaryMode.get() ? new Pair<String, com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType>(this.secondaryButtonPayload.get(), com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.SecondaryButton) : new Pair<String, com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType>(this.primaryButtonPayload.get(), com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton));
        // Maintenance of the login section takes priority over everything else and replaces the
        // login flow with the maintenance screen.
        if (((MaintenanceInfo)((MaintenanceRepository)this.sessionHolder.value).isEnabled.currentValue()).isSectionEnabled(MaintenanceSection.LoginSection.INSTANCE)) {
            this.actionDispatcher.openMaintenanceSection(MaintenanceSection.LoginSection.INSTANCE);
            return;
        }
        if (!this.networkStatus.isConnected()) {
            this.showError(LoginError.NOT_CONNECTED, ErrorFeedback.ALL);
            return;
        }
        // A cached success skips the network round trip. Anything else, including a stored
        // failure, triggers a fresh request.
        final Result3<LoginError, LoginConfigResult> config = this.pendingConfig.get();
        if (config != null && config.isSuccess()) {
            // The reference is read again, and if it is null by now, or its value is null, the
            // click ends without navigating.
            final Result3<LoginError, LoginConfigResult> currentConfig = this.pendingConfig.get();
            if (currentConfig == null) {
                return;
            }
            final LoginConfigResult loginConfigResult = currentConfig.getValue();
            if (loginConfigResult == null) {
                return;
            }
            final OpenIdConfig openIdConfig = loginConfigResult.openIdConfig;
            final String openIdUrl = openIdConfig.openIdUrl;
            // Passes the URL, state and PKCE flag of the cached OpenID configuration, plus its
            // automatic flag, with DeferredResult.DEFAULT.
            this.navigator.navigateToOpenIdConnect(openIdUrl, openIdConfig.state, openIdConfig.usePkce, loginConfigResult.automatic, DeferredResult.DEFAULT);
        }
        else {
            this.hideActions();
            // The Job returned by the executor is kept in pendingRequest.
            this.pendingRequest = this.requestExecutor.execute(new LoginConfigRequest(this, ErrorFeedback.ALL, null));
        }
    }

    /**
     * Sets errorShown first, then uses one channel per error type. NOT_CONNECTED can only produce
     * a long snackbar, and any other error can only produce a dialog, each only when errorFeedback
     * allows it.
     */
    public final void showError(final LoginError loginError, final ErrorFeedback errorFeedback) {
        this.errorShown.set(true);
        if (loginError == LoginError.NOT_CONNECTED) {
            if (errorFeedback.allowsSnackbar()) {
                this.feedbackProvider.createSnackbar(ResStrings.novum_login_error_not_connected_feedback_snackbar).show(SnackbarDuration.LONG);
            }
        }
        else if (errorFeedback.allowsDialog()) {
            final String string = this.resourceProvider.getString(ResStrings.novum_login_error_unknown_feedback_title, new Object[0]);
            final String string2 = this.resourceProvider.getString(ResStrings.novum_login_error_unknown_feedback_message);
            final String string3 = this.resourceProvider.getString(ResStrings.novum_login_error_ok_button);
            // The dialog is reported as an error_view event carrying its title and button label
            // before it is shown.
            this.eventTracker.googleTracker.track(EventFactory.create("error_view", new ErrorEventData(0, string3, string)));
            // The dialog result is handed to a FeedbackResultCallback built with this view model
            // and the same title and button strings that were tracked.
            this.feedbackFactory.showFeedbackDialog(true, string, string2, string3, null).then(new FeedbackResultCallback(this, string, string3));
        }
    }

    /**
     * Acts on the current openAreaState after the connectivity check. Activation starts
     * OpenAreaActivationActivity and closes the login screen, Link opens its URL, and any other
     * state, such as Default, does nothing.
     */
    public final void onOpenAreaClicked() {
        if (!this.networkStatus.isConnected()) {
            this.showError(LoginError.NOT_CONNECTED, ErrorFeedback.ALL);
            return;
        }
        final OpenAreaState value = this.openAreaState.get();
        if (value instanceof OpenAreaState.Activation) {
            // Tracking runs before the new activity starts and before navigator.close is called.
            this.trackSecondaryClick();
            final Activity activity = this.navigator.activity;
            activity.startActivity(new Intent(activity, OpenAreaActivationActivity.class));
            this.navigator.close();
            return;
        }
        if (value instanceof OpenAreaState.Link) {
            this.trackSecondaryClick();
            this.navigator.openUri(((OpenAreaState.Link)value).url);
        }
    }

    /**
     * Opens openAreaLink without a connectivity check. In secondary mode it reports
     * primaryButtonPayload as PrimaryButton, otherwise linkPayload as Link.
     */
    public final void onLinkClicked() {
        this.trackClick(this.isSecondaryMode.get() ? new Pair<String, com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType>(this.primaryButtonPayload.get(), com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton) : new Pair<String, com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType>(this.linkPayload.get(), com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.Link));
        final String url = this.openAreaLink.get();
        final LoginNavigator navigator = this.navigator;
        navigator.openUri(url);
    }

    public final void onTocClicked() {
        final String tocUrl = this.tocUrl.get();
        if (tocUrl == null || tocUrl.length() == 0) {
            return;
        }
        // The event is labelled with the localized link text, not with the URL.
        final String string = this.resourceProvider.getString(ResStrings.novum_login_toc_link_label, new Object[0]);
        this.eventTracker.googleTracker.track(EventFactory.create("user_interaction", new UserInteractionTracker(string)));
        this.navigator.openUri(tocUrl);
    }

    /**
     * Sends one user_interaction event for a (payload, component type) pair. A null payload means
     * the control has nothing to report, so no event is sent.
     */
    public final void trackClick(final Pair<String, ? extends com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType> pair) {
        final String label = pair.first;
        final com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType type = pair.second;
        if (label != null) {
            this.eventTracker.googleTracker.track(EventFactory.create("user_interaction", new InteractionEventInitializer(type, label)));
        }
    }

    /**
     * Used by the open-area button. It reports linkPayload as Link in secondary mode, otherwise
     * secondaryButtonPayload as SecondaryButton.
     */
    public final void trackSecondaryClick() {
        this.trackClick(this.isSecondaryMode.get() ? new Pair<String, com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType>(this.linkPayload.get(), com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.Link) : new Pair<String, com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType>(this.secondaryButtonPayload.get(), com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.SecondaryButton));
    }

    /**
     * Value object pairing a login configuration result with a sync id and an open-area state,
     * with equality over all three fields.
     */
    public static final class CombinedConfig
    {
        public final Result3<LoginError, LoginConfigResult> loginConfigResponse;
        public final SyncId syncIdValue;
        public final OpenAreaState openAreaConfig;

        public CombinedConfig(final Result3<? extends LoginError, ? extends LoginConfigResult> loginConfigResponse, final SyncId syncIdValue, final OpenAreaState openAreaConfig) {
            this.loginConfigResponse = (Result3<LoginError, LoginConfigResult>) loginConfigResponse;
            this.syncIdValue = syncIdValue;
            this.openAreaConfig = openAreaConfig;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CombinedConfig)) {
                return false;
            }
            final CombinedConfig combinedConfig = (CombinedConfig)o;
            // Intrinsics.areEqual compares each field null-safely, so two instances whose
            // syncIdValue is null in both still compare equal.
            return Intrinsics.areEqual(this.loginConfigResponse, combinedConfig.loginConfigResponse) && Intrinsics.areEqual(this.syncIdValue, combinedConfig.syncIdValue) && Intrinsics.areEqual(this.openAreaConfig, combinedConfig.openAreaConfig);
        }

        @Override
        public int hashCode() {
            // Combines the fields as (h(config) * 31 + h(syncId)) * 31 + h(openArea), with a null
            // syncIdValue counting as 0. The other two fields are dereferenced directly, so they
            // must be non-null.
            int n = this.loginConfigResponse.hashCode() * 31;
            final SyncId syncIdValue = this.syncIdValue;
            int hashCode;
            if (syncIdValue == null) {
                hashCode = 0;
            }
            else {
                hashCode = syncIdValue.hashCode();
            }
            return (n + hashCode) * 31 + this.openAreaConfig.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("CombinedConfig(loginConfigResponse=");
            sb.append(this.loginConfigResponse);
            sb.append(", syncIdValue=");
            sb.append(this.syncIdValue);
            sb.append(", openAreaConfig=");
            sb.append(this.openAreaConfig);
            sb.append(')');
            return sb.toString();
        }
    }
}
