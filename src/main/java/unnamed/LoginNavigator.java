/*
 * Drives the screens of the login flow from a single host activity. The OpenID Connect entry
 * persists the login mode, then resolves a tweak and a caller preference to pick a custom tab or
 * the in-app web view. Other methods launch the progress screen, the login start screen and deep
 * links, show the abort dialog, or load config and hand the outcome to LoginLoaderRedirect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class LoginNavigator {

    public final Activity activity;

    public final ActivityHolder activityHolder;
    public final FeedbackFactory feedbackFactory;

    public final LoginFlowCoordinator loginFlowCoordinator;
    public final LoggedAccountProvider loggedAccountProvider;

    public final ProviderAdapter providerAdapter;

    public final LoginModeManager loginModeManager;

    public final CustomTabsIntentFactory customTabsIntentFactory;

    public final LoginRepositoryHolder loginRepositoryHolder;

    public final OpenIdFlowSource openIdFlowSource;

    public final DeferredFactory deferredFactory;

    public final DeepLinkHandler3 deepLinkHandler;

    public LoginNavigator(Context context, ActivityHolder activityHolder, FeedbackFactory feedbackFactory, LoginFlowCoordinator loginFlowCoordinator, LoggedAccountProvider loggedAccountProvider, ProviderAdapter providerAdapter, LoginModeManager loginModeManager, CustomTabsIntentFactory customTabsIntentFactory, LoginRepositoryHolder loginRepositoryHolder, OpenIdFlowSource openIdFlowSource, DeferredFactory deferredFactory, DeepLinkHandler3 loginDeepLinkHandler, EventBus2 eventBus2) {
        // The given context must be an Activity, or construction fails with ClassCastException.
        this.activity = (Activity) context;
        this.activityHolder = activityHolder;
        this.feedbackFactory = feedbackFactory;
        this.loginFlowCoordinator = loginFlowCoordinator;
        this.loggedAccountProvider = loggedAccountProvider;
        this.providerAdapter = providerAdapter;
        this.loginModeManager = loginModeManager;
        this.customTabsIntentFactory = customTabsIntentFactory;
        this.loginRepositoryHolder = loginRepositoryHolder;
        this.openIdFlowSource = openIdFlowSource;
        this.deferredFactory = deferredFactory;
        this.deepLinkHandler = loginDeepLinkHandler;
    }

    /**
     * The mode is saved to login storage before any intent is built, so it is stored even if no
     * screen opens.
     */
    public final void navigateToOpenIdConnect(String authorizeUrl, String returnUrlRegEx, boolean showExitConfirmation, boolean preferCustomTabs, LoginState loginState) {
        Intrinsics.checkNotNullParameter(loginState, "loginMode");
        KeyValueStorage storage = (KeyValueStorage) this.loginRepositoryHolder.loginRepository.loginStorage.storage;
        String loginMode = loginState.value;
        storage.putValue(LoginStorageKeys.LOGIN_MODE, loginMode, String.class);
        int toolbarColor = ThemeAttrs.resolveColor(this.activity, ThemeAttrs.colorCustomTabsBackground);
        Optional tweak = this.loginModeManager.tweaks.get(TweakId.LOGIN_4P_CUSTOM_TABS);
        Object defaultMode = LoginModeManager.CustomTabsMode.DEFAULT;
        Optional configuredMode;
        if (!tweak.isPresent()) {
            configuredMode = Optional.EMPTY;
        } else {
            String tweakValue = (String) tweak.value;
            Object match = defaultMode;
            // The loop does not stop at a match, so the last matching constant wins. A null or
            // unknown value leaves DEFAULT.
            if (tweakValue != null) {
                for (LoginModeManager.CustomTabsMode candidate : LoginModeManager.CustomTabsMode.values()) {
                    if (candidate.value.equals(tweakValue)) {
                        match = candidate;
                    }
                }
            }
            configuredMode = Optional.of(match);
        }
        Object modeValue = configuredMode.value;
        // Ordinal 1 forces custom tabs on and ordinal 2 forces them off. Any other ordinal leaves
        // the choice empty, and preferCustomTabs decides. For example, a mode with ordinal 2 opens
        // the in-app screen even when preferCustomTabs is true.
        int ordinal = ((LoginModeManager.CustomTabsMode) (modeValue != null ? modeValue : defaultMode)).ordinal();
        Optional useCustomTabs;
        if (ordinal != 1) {
            useCustomTabs = ordinal != 2 ? Optional.EMPTY : new Optional<>(Boolean.FALSE);
        } else {
            useCustomTabs = new Optional<>(Boolean.TRUE);
        }
        Object customTabsValue = useCustomTabs.value;
        Intent intent;
        // falls back to the in-app web view when custom tabs are off or unavailable
        if (!(Boolean) (customTabsValue != null ? customTabsValue : Boolean.valueOf(preferCustomTabs))
                || (intent = CustomTabsIntentFactory.createIntent(this.customTabsIntentFactory, authorizeUrl, toolbarColor)) == null) {
            intent = new Intent(this.activity, OpenIdConnectActivity.class);
            // These extras are set only on the in-app intent, never on the custom-tab intent.
            // extra_return_to_start is the key navigateToLoginLoader reads from its activity's
            // intent.
            intent.putExtra("authorizeUrl", authorizeUrl);
            intent.putExtra("returnUrlRegEx", returnUrlRegEx);
            intent.putExtra("showExitConfirmation", showExitConfirmation);
            intent.putExtra("extra_return_to_start", true);
            intent.putExtra("loginMode", loginMode);
        }
        // The full authorize URL, query included, goes to the debug log.
        Logger.d("LoginNavigator", "Navigating to OpenIdConnect with url ".concat(authorizeUrl));
        // Activities above an existing instance are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
    }

    /**
     * Each flag is true for exactly one state. Any other state sends all three as false.
     */
    public final void navigateToOpenIdConnectProgress(String returnUrl, LoginState loginState) {
        boolean z = loginState == LoginState.DEFAULT;
        boolean z2 = loginState == LoginState.ESCALATION;
        boolean z3 = loginState == LoginState.LOGIN_FROM_ANONYMOUS_ACCESS;
        Intent intent = new Intent(this.activity, OpenIdConnectProgressActivity.class);
        intent.putExtra("returnUrl", returnUrl);
        intent.putExtra("extra_return_to_start", z);
        intent.putExtra("isEscalationMode", z2);
        intent.putExtra("isLoginFromAnonymousAccessMode", z3);
        this.activity.startActivity(intent);
    }

    /**
     * Loads the initial provider state first on every path. Then it either returns to the start
     * screen or loads config.
     */
    public final void navigateToLoginLoader() {
        Intent intent = this.activity.getIntent();
        boolean returnToStart = intent != null && intent.getBooleanExtra("extra_return_to_start", false);
        this.providerAdapter.loadInitialState();
        // Going back to the start screen needs both the return-to-start extra and no logged
        // account. Otherwise the config promise is piped to LoginLoaderRedirect, which receives
        // this navigator.
        if (returnToStart && !this.loggedAccountProvider.get()) {
            navigateToLoginStart();
            return;
        }
        Promise<Void, Void, Void> promise = this.loginFlowCoordinator.loadConfig();
        LoginLoaderRedirect redirect = new LoginLoaderRedirect(this);
        promise.pipe(redirect);
    }

    /**
     * Builds the dialog from four string resources and returns the Deferred from
     * showFeedbackDialog, so callers react to the user's answer through it.
     */
    public final com.elrefen.deferred.Deferred showAbortConfirmation() {
        int abortTitle = LoginStrings.novum_login_abort_title;
        int cancelMessage = LoginStrings.novum_login_cancel_message;
        int dialogExit = LoginStrings.novum_login_dialog_exit;
        int dialogNotExit = LoginStrings.novum_login_dialog_not_exit;
        FeedbackFactory feedbackFactory = this.feedbackFactory;
        ResourceProvider stringProvider = feedbackFactory.stringProvider;
        return feedbackFactory.showFeedbackDialog(false, stringProvider.getString(abortTitle), stringProvider.getString(cancelMessage), stringProvider.getString(dialogExit), stringProvider.getString(dialogNotExit));
    }

    public final void openUri(String identifier) {
        // The identifier is parsed to a Uri before the non-null check, and is then opened through
        // the handler's defaults entry point.
        Uri uri = EventBus2.parse(identifier);
        Intrinsics.checkNotNullParameter(uri, "uri");
        DeepLinkHandler3.openDeepLink$default(this.deepLinkHandler, uri, false, null, null, 60);
    }

    public final void finish() {
        this.activity.finish();
    }

    public final void navigateToLoginStart() {
        Intent intent = new Intent(this.activity, LoginStartActivity.class);
        // CLEAR_TOP closes activities above an existing start screen, and no_splash is passed
        // along to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("no_splash", true);
        this.activity.startActivity(intent);
    }
}
