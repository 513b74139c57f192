/*
 * Drives an Android web view screen. It takes the urls the screen asks to load and uses the
 * navigator's mode stack to decide how each is handled: in the same window, a new window, a top
 * mode, the external browser, session renewal, a download or an error page. It then publishes the
 * resulting WebState to the screen. Every state change goes through setViewState, which keeps
 * viewState, viewStateFlow and stateSource in step. initialize must run before anything that reads
 * initialUrl. loadUrl is the main entry: it stops the current load, syncs cookies and calls
 * navigateTo, which either handles the url itself or leaves it to the web view.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.elrefen.commons.log.Logger;
import com.elrefen.ui.common.component.topbar.BackgroundColor;
import com.elrefen.ui.common.component.topbar.ColorVariant;
import com.elrefen.web.WebNavigationStack;
import com.elrefen.web.WebNavigationTransition;
import com.elrefen.web.domain.WebNavigationMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewPresenter implements com.elrefen.web.WebBL {
    /**
     * Syncs cookies before every load; navigateTo also uses its cookie manager to wipe all cookies
     * when the top mode asks for clean cookies before a page loads.
     */
    public final WebCookieProcessor cookieProcessor;
    /**
     * Its promise is requested when a renew-session url arrives while an account is logged in.
     */
    public final PromiseProvider renewWebSessionInfo;
    public final AsyncLoader2 refreshNavigation;
    /**
     * The view side of the screen; every web view operation, window change and title read goes
     * through it.
     */
    public final BrowserView webBrowser;
    public final MaintenanceStatsHolder javascriptProvider;
    /**
     * Runs deferred work: the startup task when history is kept, and the redirect to an external
     * session renewal url.
     */
    public final JobExecutor jobDispatcher;
    /**
     * Told the url when a download transition is applied.
     */
    public final WebLoadListener saveDocumentAction;
    /**
     * Owns the mode stack, the web configuration and the flags navigateTo writes for the view,
     * such as fullScreen, showCloseButton, lastLoadTime and allowedHosts.
     */
    public final WebNavigator2 navigationCoordinator;
    /**
     * Its label becomes the toolbar title of the error state whenever the top mode is not a home
     * top mode.
     */
    public final Labeled webResourceProvider;
    /**
     * Supplies the dispatcher and the handler that both timers, the loading timeout and the
     * delayed load, run on.
     */
    public final LoadingEventRelay endLoadingReceiverProvider;
    /**
     * Holds a pop-up's message until loadUrl attaches it to the browser; it is cleared after the
     * first attach.
     */
    public final MessageHolder popUpMessageHolder;
    /**
     * Set while the geolocation grants stored by earlier pages wait to be wiped; the screen wipes
     * them once, when its view is first created, and clears the flag.
     */
    public boolean clearGeolocationPermissions;
    /**
     * Consulted once in initialize: stored navigation state is cleared when its storage is
     * initialized but not yet marked cleaned.
     */
    public final ResetWebNavigationHolder cleanWebViewCachesIfNeeded;
    /**
     * Receives a breadcrumb with each transition navigateTo applies.
     */
    public final NovumCrashTracker novumCrashTracker;
    public final AppLogger webLogger;
    public final SessionRenewedMessageSender sessionRenewedMessageSender;
    public final AccountStorageFactory credentials;
    /**
     * Shows the confirm dialog of handleResult.
     */
    public final ActionDialogHost feedbackPresenter;
    public final DeepLinkValidator secureUriValidator;
    public final ConsentPageEventSender consentPageEventSender;
    public final BackNavigationEventSender backNavigationEventSender;
    public final InAppMessageStore localErrorEventSender;
    public final EventBus2 uriParser;
    /**
     * Receives the navigator's allowed hosts when a same-window page is applied while the browser
     * is visible.
     */
    public final OpenIdFlowSource inhibitedMvnoEventsAction;
    /**
     * Its delegate is asked to log in when a session must be renewed and no account is logged in.
     */
    public final LoginService loginRequestedFromWebAction;
    /**
     * Chooses between renewing the web session and asking for a login.
     */
    public final BooleanCheck hasLoggedAccount;
    /**
     * Mirrors viewState for observers; only setViewState writes it.
     */
    public final StateHolder viewStateFlow;
    /**
     * Starts as a disposable wrapping an empty runnable, so disposing it before anything else is
     * set does nothing.
     */
    public AtomicReference pendingResult;
    /**
     * The current state; replace it only through setViewState so the flow and the Rx source see
     * the same value.
     */
    public WebState viewState;
    /**
     * Set by initialize; every reader throws an uninitialized-property exception if it is read
     * before that.
     */
    public InitialUrlData initialUrl;
    /**
     * The url restored from preferences; resolveRestoreUrl offers it on reload only when it fits
     * the current home top mode.
     */
    public String restoreUrl;
    /**
     * Url of the last load made with redirect set; it wins over the restore and initial urls when
     * reconfiguring and in external session renewal.
     */
    public String targetUrl;
    /**
     * Url accepted for the same window and still loading; commitPendingUrl moves it to lastUrl.
     */
    public String pendingUrl;
    public String lastUrl;
    /**
     * When set, the target of an external session renewal; clearHistory drops it.
     */
    public String lastRedirectUrl;
    /**
     * While set, navigateTo returns false at once and the url goes to the web view untouched; each
     * loadUrl clears it.
     */
    public boolean navigationBlocked;
    /**
     * Suppresses one internal new-window transition; navigateTo resets it at the end of every call
     * that gets past its early returns.
     */
    public boolean ignoreNextNavigation;
    /**
     * Set by reconfigure; on session renewal it makes the presenter post a startup task instead of
     * renewing or requesting a login.
     */
    public boolean keepHistory;
    /**
     * Set after a session renewal so the next reconfigure reloads whatever the home url state is;
     * reconfigure clears it.
     */
    public boolean reconfigurePending;
    /**
     * False until navigateTo first leaves a url to the web view. Until then every url counts as
     * already in history, and a pop-up whose url was handled closes its window.
     */
    public boolean historyTracked;
    /**
     * Set at the end of initialize.
     */
    public boolean homeLoaded;
    /**
     * Timer of a load held back by a mode's concurrent-load delay; loadUrl cancels and drops it
     * before every new load, so only the newest url can arrive late.
     */
    public ViewModelHolder delayedLoadTask;
    /**
     * Timer started for trusted same-window urls. It is built once and each start cancels it
     * first, so at most one timeout is pending.
     */
    public final ViewModelHolder loadingTimeoutTask;
    /** The page's pending file chooser: called with the chosen file, or on cancel. */
    public Function1<? super String, Unit> onFileSelected;
    public Function0<Unit> onFileSelectionCancelled;
    /** The screen's subscription to the states of this presenter. */
    public Disposable disposable = Disposables.empty();
    /** Set when the user asked for the reload from the retry screen. */
    public boolean isManualReload;
    /** The screen's modes: the active one, the shared registry and a pending reload. */
    public final WebModeConfig modeConfig;
    /** When the user last pressed back or close on the screen. */
    public final UserActionTracker userActionTracker = new UserActionTracker();
    /** The states this presenter publishes, as an Rx source the screen subscribes to. */
    public final WebStateSource stateSource = new WebStateSource();
    /** Resolves the url of a reload left pending until the screen is visible. */
    public final ReloadUrlResolver urlResolver;
    /** Tells the navigator when the screen is visible again. */
    public final ModeVisibilityNotifier visibilityNotifier;

    /** Hosts whose pages may reach the consents: the hosts the navigator allows. */
    public final java.util.Set<String> getConsentHosts() {
        return this.navigationCoordinator.webConfiguration.get().allowedDomains;
    }

    /**
     * Checks every argument for null, keeps the collaborators and builds the helpers that wrap the
     * navigator: mode config, reload-url resolver and visibility notifier.
     */
    public WebViewPresenter(
        WebCookieProcessor cookieProcessor,
        PromiseProvider renewWebSessionInfo,
        AsyncLoader2 refreshNavigation,
        BrowserView webBrowser,
        MaintenanceStatsHolder javascriptProvider,
        JobExecutor jobDispatcher,
        WebLoadListener saveDocumentAction,
        WebNavigator2 navigationCoordinator,
        WebDataCleaner resetWebNavigationState,
        Labeled webResourceProvider,
        LoadingEventRelay endLoadingReceiverProvider,
        MessageHolder popUpMessageHolder,
        ObjectIdentity clearGeolocationPermissions,
        ResetWebNavigationHolder cleanWebViewCachesIfNeeded,
        NovumCrashTracker novumCrashTracker,
        AppLogger logger,
        SessionRenewedMessageSender sessionRenewedMessageSender,
        AccountStorageFactory credentials,
        ActionDialogHost showFeedback,
        DeepLinkValidator secureUriValidator,
        ConsentPageEventSender sendConsentPageRequestedEvent,
        BackNavigationEventSender sendBackNavigationEvent,
        InAppMessageStore sendLocalErrorEvent,
        EventBus2 uriParser,
        OpenIdFlowSource inhibitedMvnoEventsCategoriesAction,
        LoginService onLoginRequestedFromWeb,
        BooleanCheck hasLoggedAccount
    ) {
        Intrinsics.checkNotNullParameter(cookieProcessor, "cookieProcessor");
        Intrinsics.checkNotNullParameter(renewWebSessionInfo, "renewWebSessionInfo");
        Intrinsics.checkNotNullParameter(refreshNavigation, "refreshNavigation");
        Intrinsics.checkNotNullParameter(webBrowser, "webBrowser");
        Intrinsics.checkNotNullParameter(javascriptProvider, "javascriptProvider");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(saveDocumentAction, "saveDocumentAction");
        Intrinsics.checkNotNullParameter(navigationCoordinator, "navigationCoordinator");
        Intrinsics.checkNotNullParameter(resetWebNavigationState, "resetWebNavigationState");
        Intrinsics.checkNotNullParameter(webResourceProvider, "webResourceProvider");
        Intrinsics.checkNotNullParameter(endLoadingReceiverProvider, "endLoadingReceiverProvider");
        Intrinsics.checkNotNullParameter(popUpMessageHolder, "popUpMessageHolder");
        Intrinsics.checkNotNullParameter(clearGeolocationPermissions, "clearGeolocationPermissions");
        Intrinsics.checkNotNullParameter(cleanWebViewCachesIfNeeded, "cleanWebViewCachesIfNeeded");
        Intrinsics.checkNotNullParameter(novumCrashTracker, "novumCrashTracker");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(sessionRenewedMessageSender, "sessionRenewedMessageSender");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(showFeedback, "showFeedback");
        Intrinsics.checkNotNullParameter(secureUriValidator, "secureUriValidator");
        Intrinsics.checkNotNullParameter(sendConsentPageRequestedEvent, "sendConsentPageRequestedEvent");
        Intrinsics.checkNotNullParameter(sendBackNavigationEvent, "sendBackNavigationEvent");
        Intrinsics.checkNotNullParameter(sendLocalErrorEvent, "sendLocalErrorEvent");
        Intrinsics.checkNotNullParameter(uriParser, "uriParser");
        Intrinsics.checkNotNullParameter(inhibitedMvnoEventsCategoriesAction, "inhibitedMvnoEventsCategoriesAction");
        Intrinsics.checkNotNullParameter(onLoginRequestedFromWeb, "onLoginRequestedFromWeb");
        Intrinsics.checkNotNullParameter(hasLoggedAccount, "hasLoggedAccount");
        this.cookieProcessor = cookieProcessor;
        this.renewWebSessionInfo = renewWebSessionInfo;
        this.refreshNavigation = refreshNavigation;
        this.webBrowser = webBrowser;
        this.javascriptProvider = javascriptProvider;
        this.jobDispatcher = jobDispatcher;
        this.saveDocumentAction = saveDocumentAction;
        this.navigationCoordinator = navigationCoordinator;
        this.webResourceProvider = webResourceProvider;
        this.endLoadingReceiverProvider = endLoadingReceiverProvider;
        this.popUpMessageHolder = popUpMessageHolder;
        this.clearGeolocationPermissions = true;
        this.cleanWebViewCachesIfNeeded = cleanWebViewCachesIfNeeded;
        this.novumCrashTracker = novumCrashTracker;
        this.webLogger = logger;
        this.sessionRenewedMessageSender = sessionRenewedMessageSender;
        this.credentials = credentials;
        this.feedbackPresenter = showFeedback;
        this.secureUriValidator = secureUriValidator;
        this.consentPageEventSender = sendConsentPageRequestedEvent;
        this.backNavigationEventSender = sendBackNavigationEvent;
        this.localErrorEventSender = sendLocalErrorEvent;
        this.uriParser = uriParser;
        this.inhibitedMvnoEventsAction = inhibitedMvnoEventsCategoriesAction;
        this.loginRequestedFromWebAction = onLoginRequestedFromWeb;
        this.hasLoggedAccount = hasLoggedAccount;
        this.modeConfig = new WebModeConfig(navigationCoordinator);
        this.urlResolver = new ReloadUrlResolver(navigationCoordinator.reloadUrl);
        this.visibilityNotifier = new ModeVisibilityNotifier(navigationCoordinator);
        // The flow and viewState start from equal empty states, so the first setViewState carries
        // the first real state.
        this.viewStateFlow = ViewLifecycleUtils.createState(new WebState(null, null, null, 15));
        this.pendingResult = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
        this.viewState = new WebState(null, null, null, 15);
        LifecycleFunction0 endLoadingCallback = new LifecycleFunction0(this, 1);
        EndLoadingRunnable timeoutRunnable = new EndLoadingRunnable(this, 2);
        // The timeout shares the dispatcher and handler with delayed loads; its callback and
        // runnable both hold this presenter.
        this.loadingTimeoutTask = new ViewModelHolder(endLoadingReceiverProvider.endLoadingEventDispatcher, endLoadingReceiverProvider.handler, endLoadingCallback, timeoutRunnable);
    }

    /**
     * Bit 1 of mask selects the default clearDeepLink of false, and bit 2 sets keepHistory. A
     * reload happens when the deep link is cleared, when a reconfigure is pending, or when the
     * home url changed with no deep link waiting. Example: clearDeepLink false, nothing pending,
     * hasHomeUrlChanged true and deepLinkUrl null gives a reload; hasHomeUrlChanged false gives
     * none.
     */
    public static void reconfigure$default(WebViewPresenter presenter, boolean clearDeepLink, int mask) {
        if ((mask & 1) != 0) {
            clearDeepLink = false;
        }
        boolean reload = true;
        boolean keepHistory = (mask & 2) != 0;
        BrowserView webBrowser = presenter.webBrowser;
        presenter.webLogger.info("WebBL", "Reconfiguring webview due CONFIG CHANGE");
        if (!clearDeepLink && !presenter.reconfigurePending) {
            InitialUrlData initialUrl = presenter.initialUrl;
            if (initialUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
                throw null;
            }
            // Only reload when the home url changed and no deep link is pending
            if (!initialUrl.hasHomeUrlChanged || initialUrl.deepLinkUrl != null) {
                reload = false;
            }
        }
        // Dropping the deep link and targetUrl makes the reload below take its url from
        // initialUrl.resolveUrl() instead of the old target.
        if (clearDeepLink) {
            InitialUrlData initialUrl = presenter.initialUrl;
            if (initialUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
                throw null;
            }
            initialUrl.deepLinkUrl = null;
            presenter.targetUrl = null;
        }
        // Stored even when no reload follows, because it decides how a later session renewal
        // behaves.
        presenter.keepHistory = keepHistory;
        if (reload) {
            // Navigation is reset, history cleared and the running load stopped before the new
            // url, so the old page leaves nothing behind.
            presenter.resetNavigation();
            webBrowser.clearHistory();
            webBrowser.forceStopLoading();
            String resolveUrl = presenter.targetUrl;
            if (resolveUrl == null) {
                InitialUrlData initialUrl = presenter.initialUrl;
                if (initialUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
                    throw null;
                }
                resolveUrl = initialUrl.resolveUrl();
            }
            // redirect is false, so targetUrl keeps its value.
            presenter.loadUrl(resolveUrl, false);
        }
        // Cleared whether or not a reload happened.
        presenter.reconfigurePending = false;
    }

    /**
     * Applies the same-window transitions. It records the url as pending and marks it not
     * dismissed, so navigateTo returns false and loadUrl sends it to the web view. For a trusted
     * url it starts the loading timeout. It then rebuilds the status and the toolbar from the top
     * mode.
     */
    public static final void access$applyKeepOnSameWindow(WebViewPresenter presenter, String url, DismissFlag dismissFlag, String browserTitle) {
        presenter.pendingUrl = url;
        dismissFlag.dismissed = false;
        WebNavigator2 navigationCoordinator = presenter.navigationCoordinator;
        Intrinsics.checkNotNullParameter(url, "url");
        boolean matchesUrl = navigationCoordinator.useJavascriptBridge.isUrlTrusted(url);
        long lastLoadTime = 0L;
        // lastLoadTime was set by navigateTo to the new mode's wait-for-js-event delay before this
        // runs. Example: a trusted url with a 3000 ms delay posts the timeout for 3000 ms; an
        // untrusted url or a zero delay starts no timer.
        long timeout = !matchesUrl ? 0L : navigationCoordinator.lastLoadTime;
        boolean visible = true;
        if (timeout > 0L) {
            ViewModelHolder viewModelHolder = presenter.loadingTimeoutTask;
            if (navigationCoordinator.useJavascriptBridge.isUrlTrusted(url)) {
                lastLoadTime = navigationCoordinator.lastLoadTime;
            }
            // Cancel first so a previous page's timeout cannot fire for this page, then register
            // the consumer under the notifier's lock before posting the task.
            viewModelHolder.cancel();
            ValueNotifier valueNotifier = viewModelHolder.notifier;
            ResultConsumer2 resultConsumer2 = viewModelHolder.consumer;
            synchronized (valueNotifier) {
                valueNotifier.listeners.add(resultConsumer2);
            }
            viewModelHolder.handler.postDelayed(viewModelHolder.task, lastLoadTime);
            viewModelHolder.running = true;
        }
        LoadState currentStatus = presenter.viewState.status;
        LoadState.Statuses status = LoadState.Statuses.Idle.INSTANCE;
        // The status stays Idle only if it already was; any other status, Failed or Finished
        // included, becomes Loading.
        if (!Intrinsics.areEqual(currentStatus, status)) {
            status = LoadState.Statuses.Loading.INSTANCE;
        }
        WebNavigationMode topMode = navigationCoordinator.getStack().getTopMode();
        // The toolbar shows only in browser mode or in a mode with a top bar.
        if (!Intrinsics.areEqual(topMode.getName(), "browser") && !topMode.isTopBar()) {
            visible = false;
        }
        ColorHexParser colorParser = navigationCoordinator.colorHexParser;
        WebNavigationMode colorMode = navigationCoordinator.getStack().getTopMode();
        String lightColor = colorMode.getTopBarLightColor();
        BackgroundColor backgroundColor;
        String lightColorHex;
        // A background colour exists only when the light colour parses; the dark colour is
        // optional and may be null.
        if (lightColor != null && (lightColorHex = colorParser.parse(lightColor)) != null) {
            String darkColor = colorMode.getTopBarDarkColor();
            String darkColorHex = darkColor != null ? colorParser.parse(darkColor) : null;
            backgroundColor = new BackgroundColor(lightColorHex, darkColorHex);
        } else {
            backgroundColor = null;
        }
        CompositeProvider validVariant = navigationCoordinator.validVariant;
        WebNavigationMode variantMode = navigationCoordinator.getStack().getTopMode();
        String str = variantMode.getTopBarLightColorVariant();
        // Only variants the validator accepts are kept; an invalid one counts as absent.
        if (str == null || !validVariant.isValid(str)) {
            str = null;
        }
        String darkColorVariant = variantMode.getTopBarDarkColorVariant();
        if (darkColorVariant == null || !validVariant.isValid(darkColorVariant)) {
            darkColorVariant = null;
        }
        // In dark mode the dark variant replaces the light one even when it is null, which leaves
        // no variant.
        if (navigationCoordinator.darkModeEnabled.isEnabled()) {
            str = darkColorVariant;
        }
        ColorVariant[] values = ColorVariant.values();
        int length = values.length;
        int index = 0;
        ColorVariant colorVariant;
        // Linear search for the ColorVariant whose value equals the chosen string; when none
        // matches, colorVariant is null.
        while (true) {
            if (index >= length) {
                colorVariant = null;
                break;
            }
            colorVariant = values[index];
            if (Intrinsics.areEqual(colorVariant.getValue(), str)) {
                break;
            }
            index++;
        }
        String fixedTitle = navigationCoordinator.getStack().getTopMode().getFixedTitle();
        String currentTitle = presenter.viewState.toolbarState.currentTitle;
        // The page url is shown in the toolbar only in browser mode.
        String browserUrlIfDefault = Intrinsics.areEqual(navigationCoordinator.getStack().getTopMode().getName(), "browser") ? url : null;
        Boolean isVisible = visible;
        // A fresh toolbar: apart from the current title, which is carried over, its values come
        // from the top mode and the arguments, and nothing else of the old toolbar is kept.
        ToolbarState state = new ToolbarState(isVisible, backgroundColor, fixedTitle, currentTitle, browserUrlIfDefault, browserTitle, null, null, colorVariant, null, null, 111068);
        // The actions are reset along with the status and the toolbar.
        ActionsBehavior actionsBehavior = new ActionsBehavior(0);
        presenter.setViewState(new WebState(status, state, actionsBehavior, 8));
        // The hosts set by navigateTo are handed on only while the browser is visible.
        if (presenter.webBrowser.isBrowserVisible()) {
            presenter.inhibitedMvnoEventsAction.setSelectedSet(presenter.navigationCoordinator.allowedHosts);
        }
    }

    /**
     * Handles a renew-session url. With keepHistory set it posts a startup task. Otherwise it
     * renews the web session when an account is logged in, or asks for a login with the url's
     * afterLoginUrl query parameter, and then stops loading and commits the pending url. Either
     * way the status becomes Error and reconfigurePending is set, so the next reconfigure reloads.
     */
    public static final void access$renewSession(WebViewPresenter presenter, String url) {
        presenter.resetNavigation();
        if (presenter.keepHistory) {
            presenter.jobDispatcher.post(new StartupTask(presenter, 1));
        } else {
            if (presenter.hasLoggedAccount.invoke()) {
                presenter.renewWebSessionInfo.getPromise();
            } else {
                String afterLoginUrl = EventBus2.parse(url).getQueryParameter("afterLoginUrl");
                Logger.debug("WebBL",
                        "Handling authentication error, requesting login from web with url: " + afterLoginUrl);
                ((LoginRequestListener) presenter.loginRequestedFromWebAction.delegate).requestLogin(afterLoginUrl);
            }
            presenter.stopLoading();
            presenter.commitPendingUrl();
        }
        presenter.setStatus(LoadState.Statuses.Error.INSTANCE);
        presenter.reconfigurePending = true;
    }

    /**
     * Reloads from the start. It drops the deep link, prefers the restore url when
     * resolveRestoreUrl accepts it and otherwise uses the initial url. It loads with redirect set,
     * so that url becomes targetUrl; clearDeepLink also resets navigation first.
     */
    public final void reload(boolean clearDeepLink) {
        if (clearDeepLink) {
            resetNavigation();
        }
        clearHistory();
        InitialUrlData adapter = initialUrl;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
            throw null;
        }
        adapter.deepLinkUrl = null;
        String result = resolveRestoreUrl();
        if (result == null) {
            InitialUrlData initialUrlData = initialUrl;
            if (initialUrlData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
                throw null;
            }
            result = initialUrlData.resolveUrl();
        }
        loadUrl(result, true);
    }

    /**
     * Dropping lastRedirectUrl makes a later external session renewal fall back to the target,
     * restore or initial url.
     */
    public final void clearHistory() {
        webLogger.info("WebBL", "Browser HISTORY CLEARED");
        webBrowser.clearHistory();
        this.lastRedirectUrl = null;
    }

    /**
     * Asks the page to close itself through script; outside a pop-up nothing happens.
     */
    public final void closePopUp() {
        if (isPopUp()) {
            this.webBrowser.evaluateJavascriptExpression("window.close()", null);
        }
    }

    /**
     * EventDefaults does nothing. ConfirmBehavior shows a dialog whose accept button runs the
     * callback. ProceedAction runs the callback at once. Any other action throws
     * UnexpectedStateException.
     */
    public final void handleResult(ActionBehavior action, Function0<Unit> callback) {
        if (!(action instanceof EventDefaults)) {
            if (action instanceof ConfirmBehavior) {
                ConfirmBehavior confirmBehavior = (ConfirmBehavior) action;
                String title = confirmBehavior.title;
                String message = confirmBehavior.message;
                GradientStop accept = new GradientStop<>(confirmBehavior.acceptText, new FunctionAction(callback, 0));
                GradientStop cancel = new GradientStop<>(confirmBehavior.cancelText, new DefaultFunction(1));
                ActionDialogHost.Defaults.showDialogWithDefaults(feedbackPresenter, message, title, accept, cancel, 48);
            } else {
                if (!(action instanceof ProceedAction)) {
                    throw new UnexpectedStateException();
                }
                callback.invoke();
            }
        }
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Maps the restore url through the navigator's reload-url mapping and keeps the result only
     * when the top mode is a home top mode and the url belongs to the current mode. Example: with
     * a non-home top mode the result is null, so reload falls back to the initial url. Without a
     * restore url it is null too.
     */
    public final String resolveRestoreUrl() {
        String restoreUrl = this.restoreUrl;
        String findUrl = null;
        if (restoreUrl != null) {
            WebNavigator2 navigationCoordinator = this.navigationCoordinator;
            Optional wrap = Optional.ofNullable(navigationCoordinator.reloadUrl.map(restoreUrl));
            if (wrap.isPresent()) {
                String value = (String) wrap.value;
                if (navigationCoordinator.getStack().getTopMode().isHomeTopMode()) {
                    if (!navigationCoordinator.isCurrentModeUrl(value)) {
                        wrap = Optional.EMPTY;
                    }
                } else {
                    wrap = Optional.EMPTY;
                }
            }
            findUrl = (String) wrap.value;
        }
        return findUrl;
    }

    /**
     * Commits the pending url, stops the load and its timeout, then shows Failed with the reason.
     * While the status is Failed, navigateTo refuses to handle the current url again.
     */
    public final void setErrorStatus(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.webLogger.verbose("WebBL", "Setting webview status as ERROR");
        this.commitPendingUrl();
        this.stopLoading();
        this.setViewState(WebState.copy$default(this.viewState, new LoadState.Failed(reason),
                ToolbarState.copy$default(this.viewState.toolbarState, null, null, null, null, null,
                        !this.navigationCoordinator.getStack().getTopMode().isHomeTopMode() ? this.webResourceProvider.getLabel() : null,
                        null, null, null, null, 130815),
                null, null, 12));
    }

    /**
     * A pop-up screen is recognised by its initial url resolving to "about:popup".
     */
    public final boolean isPopUp() {
        InitialUrlData adapter = this.initialUrl;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
            throw null;
        }
        return Intrinsics.areEqual(adapter.resolveUrl(), "about:popup");
    }

    public final void loadUrl(String url, boolean redirect) {
        BrowserView webBrowser = this.webBrowser;
        Intrinsics.checkNotNullParameter(url, "url");
        if (redirect) {
            this.targetUrl = url;
        }
        // Each load starts unblocked, whatever the previous page set.
        this.navigationBlocked = false;
        // Stopping the current load and cancelling a delayed one first ensures only the newest url
        // can finish.
        this.stopLoading();
        ViewModelHolder delayedLoadTask = this.delayedLoadTask;
        if (delayedLoadTask != null) {
            delayedLoadTask.cancel();
        }
        Object delayedMode = null;
        this.delayedLoadTask = null;
        this.cookieProcessor.syncCookies();
        // A pop-up never navigates. The first load attaches the waiting message and clears it; a
        // later load finds none and closes the pop-up.
        if (this.isPopUp()) {
            MessageHolder popUpMessageHolder = this.popUpMessageHolder;
            Message message = popUpMessageHolder.message;
            if (message != null) {
                webBrowser.attachPopUpMessage(message);
                popUpMessageHolder.message = null;
                return;
            }
            this.closePopUp();
            return;
        }
        // navigateTo returns true when it handled the url itself; only on false does the web view
        // load it, now or after a delay.
        if (!this.navigateTo(url)) {
            WebNavigator2 navigationCoordinator = this.navigationCoordinator;
            String topModeName = navigationCoordinator.getStack().getTopMode().getName();
            Optional currentMode = navigationCoordinator.getCurrentMode();
            long delay;
            // The delay is 0 when the current mode has the top mode's name, or when the first
            // home-url mode with a positive delay has that name. Otherwise it is the top mode's
            // concurrent-load delay. Example: top mode delay 500 ms and a current mode with
            // another name and a positive delay gives 500 ms.
            if (!(currentMode.isPresent() && !Intrinsics.areEqual(((WebNavigationMode) currentMode.value).getName(), topModeName) ? Optional.EMPTY : currentMode).isPresent()) {
                Optional currentMode2 = navigationCoordinator.getCurrentMode();
                if (!(currentMode2.isPresent() && ((WebNavigationMode) currentMode2.value).getConcurrentLoadDelay() <= 0L ? Optional.EMPTY : currentMode2).isPresent()) {
                    Iterable<String> homeUrls = (Iterable<String>) navigationCoordinator.topModeHomeUrls.getTopModeHomeUrls();
                    ArrayList modes = new ArrayList<>(CollectionUtils.sizeOrDefault(homeUrls, 10));
                    for (String homeUrl : homeUrls) {
                        modes.add(navigationCoordinator.navigationModeForUrl.resolve(homeUrl));
                    }
                    for (Object mode : modes) {
                        if (((WebNavigationMode) mode).getConcurrentLoadDelay() > 0L) {
                            delayedMode = mode;
                            break;
                        }
                    }
                    Optional wrap = Optional.ofNullable(delayedMode);
                    if ((wrap.isPresent() && !Intrinsics.areEqual(((WebNavigationMode) wrap.value).getName(), navigationCoordinator.getStack().getTopMode().getName()) ? Optional.EMPTY : wrap).isPresent()) {
                        delay = 0L;
                    } else {
                        delay = navigationCoordinator.getStack().getTopMode().getConcurrentLoadDelay();
                    }
                } else {
                    delay = navigationCoordinator.getStack().getTopMode().getConcurrentLoadDelay();
                }
            } else {
                delay = 0L;
            }
            // The url goes to LoadStateAction, which serves as both callback and task, instead of
            // the web view. The holder is cancelled, registered under the dispatcher's lock and
            // posted, and loadUrl returns.
            if (delay > 0L) {
                this.webLogger.info("WebBL", "DELAYED LOAD of " + url + " for " + delay + " ms");
                LoadingEventRelay endLoadingReceiverProvider = this.endLoadingReceiverProvider;
                LoadStateAction loadStateAction = new LoadStateAction(this, url);
                UnitChannel dispatcher = endLoadingReceiverProvider.endLoadingEventDispatcher;
                Handler handler = endLoadingReceiverProvider.handler;
                ViewModelHolder receiver = new ViewModelHolder(dispatcher, handler, loadStateAction, loadStateAction);
                this.delayedLoadTask = receiver;
                receiver.cancel();
                ResultConsumer2 resultConsumer2 = receiver.consumer;
                synchronized (dispatcher) {
                    dispatcher.listeners.add(resultConsumer2);
                }
                handler.postDelayed(receiver.task, delay);
                receiver.running = true;
                return;
            }
            // No delay: the web view gets the url at once.
            webBrowser.sendUrlToWebView(url);
        }
    }

    /**
     * Picks the transition for a url and applies it. It returns true when the url was dismissed,
     * meaning handled here, and false when the web view should load it. Only the same-window
     * transitions clear the dismissed flag. Afterwards it stops or commits as needed and resets
     * ignoreNextNavigation.
     */
    public final boolean navigateTo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Blocked: the web view loads the url with no transition applied.
        if (this.navigationBlocked) {
            return false;
        }
        boolean failed = this.viewState.status instanceof LoadState.Failed;
        WebNavigator2 navigationCoordinator = this.navigationCoordinator;
        // After a failure, the current url is left to the web view again instead of being handled
        // a second time.
        if (failed && navigationCoordinator.isCurrentUrl(url)) {
            return false;
        }
        // Starts dismissed; applyKeepOnSameWindow is the only place that clears it.
        DismissFlag dismissFlag = new DismissFlag();
        dismissFlag.dismissed = true;
        boolean keepTitle = navigationCoordinator.getStack().getTopMode().getKeepTitle();
        BrowserView webBrowser = this.webBrowser;
        String browserTitle;
        // The browser title is used only when the top mode keeps titles; otherwise, or when it is
        // null, the toolbar title is used.
        if (keepTitle) {
            browserTitle = webBrowser.getBrowserTitle();
        } else {
            browserTitle = null;
        }
        if (browserTitle == null) {
            browserTitle = this.viewState.toolbarState.title;
        }
        // Whether the url is the initial one or already in the back stack
        boolean inHistory = true;
        if (this.historyTracked) {
            InitialUrlData initialUrl = this.initialUrl;
            if (initialUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
                throw null;
            }
            if (!url.equals(initialUrl.resolveUrl())) {
                inHistory = false;
                WebBackForwardList history = webBrowser.getHistory();
                // Walks back from the current entry to the first, matching either the url or the
                // original url; forward entries are not searched. Example: history A, B, C at
                // index 2 and url A match at index 0.
                for (int currentIndex = history.getCurrentIndex(); -1 < currentIndex; currentIndex--) {
                    WebHistoryItem historyItem = history.getItemAtIndex(currentIndex);
                    if (Intrinsics.areEqual(historyItem != null ? historyItem.getUrl() : null, url)
                            || Intrinsics.areEqual(historyItem != null ? historyItem.getOriginalUrl() : null, url)) {
                        inHistory = true;
                        break;
                    }
                }
            }
        }
        boolean popUp = isPopUp();
        boolean ignoreNextNavigation = this.ignoreNextNavigation;
        WebConfigurationProvider webConfiguration = navigationCoordinator.webConfiguration;
        WebNavigationMode mode = navigationCoordinator.navigationModeForUrl.resolve(url);
        AppLogger coordinatorLogger = navigationCoordinator.logger;
        String modeName = mode.getName();
        coordinatorLogger.info("WebNavigationCoordinator",
                new StringBuilder("Processed url: '").append(url).append("' HAS MODE: '").append(modeName).append("' --> ").append(mode).toString());
        WebNavigationTransition transition;
        // An untrusted url goes to the external browser whenever the configuration says so, before
        // the mode name is considered.
        if (!DeepLinkValidator.isTrustedUri(navigationCoordinator.secureUriValidator, Uri.parse(url))
                && webConfiguration.get().loadUnknownDomainsExternally) {
            transition = WebNavigationTransition.OPEN_IN_EXTERNAL_BROWSER;
        } else {
            switch (modeName) {
                case "renew_session":
                    transition = WebNavigationTransition.RENEW_SESSION;
                    break;
                case "external":
                    transition = WebNavigationTransition.OPEN_IN_EXTERNAL_BROWSER;
                    break;
                case "stay":
                    // "stay" opens a new window when the navigator forces new windows, and
                    // otherwise stays in the same window.
                    if (navigationCoordinator.forceNewWindow) {
                        transition = WebNavigationTransition.OPEN_NEW_WINDOW;
                        break;
                    }
                    transition = WebNavigationTransition.KEEP_ON_SAME_WINDOW;
                    break;
                case "external_renew_session":
                    transition = WebNavigationTransition.EXTERNAL_RENEW_SESSION;
                    break;
                case "error":
                    transition = WebNavigationTransition.SHOW_ERROR;
                    break;
                case "download":
                    transition = WebNavigationTransition.DOWNLOAD;
                    break;
                default: {
                    WebNavigationMode currentMode = navigationCoordinator.getStack().getTopMode();
                    String currentModeName = currentMode.getName();
                    // Target is a home top mode: the same mode clears history in place. Leaving a
                    // non-home mode for a mode registered with an activity closes the window and
                    // opens the top mode; any other case opens the top mode.
                    if (mode.isHomeTopMode()) {
                        if (Intrinsics.areEqual(currentModeName, modeName)) {
                            transition = WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY;
                        } else if (!currentMode.isHomeTopMode()) {
                            TopModeRegistry topModeRegistry = navigationCoordinator.topModeRegistry;
                            if (topModeRegistry.activities.containsKey(modeName)) {
                                transition = WebNavigationTransition.CLOSE_AND_OPEN_TOP_MODE;
                            } else {
                                transition = WebNavigationTransition.OPEN_TOP_MODE;
                            }
                        } else {
                            transition = WebNavigationTransition.OPEN_TOP_MODE;
                        }
                    } else if (Intrinsics.areEqual(currentModeName, "browser")) {
                        transition = WebNavigationTransition.KEEP_ON_SAME_WINDOW;
                    } else if (modeName.equals("internal") && !inHistory && !ignoreNextNavigation
                            && (!Intrinsics.areEqual(navigationCoordinator.presentationStyle, "modal")
                                    || !Intrinsics.areEqual(mode.getPresentation(), "flow"))) {
                        transition = WebNavigationTransition.OPEN_NEW_WINDOW;
                    } else if (modeName.equals(currentModeName)) {
                        transition = WebNavigationTransition.KEEP_ON_SAME_WINDOW;
                    } else {
                        transition = WebNavigationTransition.OPEN_NEW_WINDOW;
                    }
                    Logger.info("WebNavigationCoordinator",
                            "Transition from " + currentMode + " to " + mode + " is: " + transition);
                    break;
                }
            }
        }
        if (transition == WebNavigationTransition.KEEP_ON_SAME_WINDOW
                || transition == WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY) {
            // Same-window loads take the new mode's hosts; applyKeepOnSameWindow hands them on
            // later.
            navigationCoordinator.allowedHosts = mode.getInhibitMvnoPushCategories();
            // Inside a pop-up this happens only on the first replacement, and for any
            // mode that is not a home top mode (those stand alone) it happens every time. The new mode keeps the current top name
            // and home flag and falls back to the current fixed title.
            if (popUp && !navigationCoordinator.topModeReplaced || !mode.isHomeTopMode()) {
                // Replace the top mode with the new one, keeping the current mode's identity
                Stack<WebNavigationMode> modes = navigationCoordinator.getStack().getModes();
                String topModeName = navigationCoordinator.getStack().getTopMode().getName();
                boolean isHomeTopMode = navigationCoordinator.getStack().getTopMode().isHomeTopMode();
                String fixedTitle = mode.getFixedTitle();
                WebNavigationMode replacement = mode.copy(topModeName, mode.isBlockingPageLoading(), isHomeTopMode, mode.getRefreshOnClose(), mode.isTopBar(),
                        mode.getTopBarLightColor(), mode.getTopBarDarkColor(), mode.getTopBarLightColorVariant(), mode.getTopBarDarkColorVariant(),
                        mode.getKeepTitle(), fixedTitle == null ? navigationCoordinator.getStack().getTopMode().getFixedTitle() : fixedTitle, mode.getConcurrentLoadDelay(), mode.getWaitForJsEventDelay(), mode.getPresentation(),
                        mode.getDismissOnBack(), mode.getCleanCookiesBeforeLoad(), mode.getInhibitMvnoPushCategories(), mode.isDefaultMode(),
                        mode.getSupervised(), mode.getAutoRefreshOnError(), mode.getRefreshAction());
                // On an empty stack nothing is popped and the replacement becomes the only mode.
                if (modes.size() > 0) {
                    modes.pop();
                }
                modes.push(replacement);
                navigationCoordinator.topModeReplaced = true;
            }
        }
        boolean stay = Intrinsics.areEqual(modeName, "stay");
        // isFinished is true only for "stay" without forced new windows, and it then skips the
        // cookie cleaning below.
        navigationCoordinator.isFinished = !navigationCoordinator.forceNewWindow && stay;
        navigationCoordinator.clearHistory = transition == WebNavigationTransition.KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY;
        // This version's mode: a mode without a top bar is full screen, a modal one shows the close
        // button, and the loading timeout is how long the mode waits for the page's js event.
        navigationCoordinator.fullScreen = !mode.isTopBar();
        navigationCoordinator.showCloseButton = Intrinsics.areEqual(mode.getPresentation(), WebNavigationMode.MODAL);
        navigationCoordinator.lastLoadTime = mode.getWaitForJsEventDelay();
        // The same text goes to the log and to the crash tracker's breadcrumbs.
        String message = "Applying transition: " + transition + " for: " + url;
        this.webLogger.info("WebBL", message);
        this.novumCrashTracker.leaveBreadcrumb(message);
        switch (transition) {
            case OPEN_NEW_WINDOW:
                // The new window receives the url, the whole mode stack and, when the top mode
                // keeps titles, the browser title.
                webBrowser.openNewWindow(new WebTransitionConfiguration(url, navigationCoordinator.getStack(),
                        navigationCoordinator.getStack().getTopMode().getKeepTitle() ? webBrowser.getBrowserTitle() : null));
                break;
            case OPEN_IN_EXTERNAL_BROWSER:
                webBrowser.openInExternalWindow(url);
                break;
            case OPEN_TOP_MODE:
                webBrowser.openInTopWindow(url);
                break;
            case CLOSE_AND_OPEN_TOP_MODE:
                webBrowser.removeWindow();
                webBrowser.openInTopWindow(url);
                break;
            // The error text comes from the url's statusMessage query parameter, with a fixed text
            // when it is missing.
            case SHOW_ERROR: {
                Uri uri = Uri.parse(url);
                Intrinsics.checkNotNullParameter(uri, "uri");
                String statusMessage = EventBus2.getQueryParams(uri).get("statusMessage");
                setErrorStatus(statusMessage == null ? "Error while redirecting to target page" : statusMessage);
                break;
            }
            case RENEW_SESSION:
                access$renewSession(this, url);
                break;
            // Target url, by priority: lastRedirectUrl, then targetUrl, then the accepted restore
            // url, then the initial url.
            case EXTERNAL_RENEW_SESSION: {
                resetNavigation();
                String redirectUrl = this.lastRedirectUrl;
                if (redirectUrl == null) {
                    redirectUrl = resolveRestoreUrl();
                    if (redirectUrl == null) {
                        InitialUrlData initialUrl = this.initialUrl;
                        if (initialUrl == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("initialUrl");
                            throw null;
                        }
                        redirectUrl = initialUrl.resolveUrl();
                    }
                    String targetUrl = this.targetUrl;
                    if (targetUrl != null) {
                        redirectUrl = targetUrl;
                    }
                }
                Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
                WebConfiguration configuration = webConfiguration.get();
                String externalRenewSessionUrl = configuration.externalRenewSessionUrl;
                String renewSessionUrl;
                // A single configured url keeps its scheme, authority, path and query, then gains
                // urlTarget and, when a home url matches, fallbackUrl. Example: a query of a=1
                // becomes a=1&urlTarget=<target>&fallbackUrl=<home>, with both values encoded.
                if (externalRenewSessionUrl != null) {
                    Uri uri = Uri.parse(externalRenewSessionUrl);
                    Uri.Builder builder = new Uri.Builder().scheme(uri.getScheme())
                            .authority(uri.getAuthority()).encodedPath(uri.getEncodedPath())
                            .encodedQuery(uri.getEncodedQuery()).appendQueryParameter("urlTarget", redirectUrl);
                    String fallbackUrl = navigationCoordinator.findFirstMatchingUrl(
                            kotlin.collections.CollectionsKt.toList((Iterable) navigationCoordinator.topModeHomeUrls.getTopModeHomeUrls()));
                    if (fallbackUrl != null) {
                        builder.appendQueryParameter("fallbackUrl", fallbackUrl);
                    }
                    renewSessionUrl = builder.build().toString();
                } else {
                    // Without a single url, the first matching entry of the configured list is
                    // used.
                    renewSessionUrl = navigationCoordinator.findFirstMatchingUrl(configuration.externalRenewSessionUrls);
                }
                // A renewal url found: the status shows Redirecting and the redirect is posted as
                // deferred work. When none is found, the in-app session renewal runs instead.
                if (renewSessionUrl != null) {
                    setStatus(LoadState.Statuses.Redirecting.INSTANCE);
                    commitPendingUrl();
                    DeferredCallback deferredCallback = new DeferredCallback(this, renewSessionUrl);
                    this.jobDispatcher.post(deferredCallback);
                    break;
                }
                access$renewSession(this, url);
                break;
            }
            case DOWNLOAD:
                this.saveDocumentAction.onLoadStart(url);
                webBrowser.showDownloadInProgressMessage();
                break;
            case KEEP_ON_SAME_WINDOW_AND_CLEAR_HISTORY:
                access$applyKeepOnSameWindow(this, url, dismissFlag, browserTitle);
                break;
            case KEEP_ON_SAME_WINDOW:
                access$applyKeepOnSameWindow(this, url, dismissFlag, browserTitle);
                break;
            default:
                throw new UnexpectedStateException();
        }
        // Dismissed: the web view will not load this url, so a still-pending one is stopped,
        // committed and marked Finished. A pop-up that has not yet loaded anything closes its
        // window.
        if (dismissFlag.dismissed) {
            if (this.pendingUrl != null) {
                this.stopLoading();
                this.commitPendingUrl();
                this.setStatus(LoadState.Finished.INSTANCE);
            }
            if (this.isPopUp() && !this.historyTracked) {
                webBrowser.closeWindow();
            }
        } else {
            // Left to the web view: if the top mode wants clean cookies and the page is not a
            // finished "stay", all cookies are removed and synced, with the cookie manager fetched
            // on first use.
            if (!navigationCoordinator.isFinished && navigationCoordinator.getStack().getTopMode().getCleanCookiesBeforeLoad()) {
                WebCookieProcessor cookieProcessor = this.cookieProcessor;
                if (cookieProcessor.webCookieManager == null) {
                    cookieProcessor.webCookieManager = CookieManager.getInstance();
                }
                CookieManager cookieManager = cookieProcessor.webCookieManager;
                if (cookieManager != null) {
                    cookieManager.removeAllCookie();
                }
                CookieSyncManager cookieSyncManager = cookieProcessor.syncManager;
                if (cookieSyncManager != null) {
                    cookieSyncManager.sync();
                }
                Logger.debug("CookieProcessor", "Webview session COOKIES REMOVED");
                cookieProcessor.syncCookies();
            }
            // From now on the history search above applies.
            this.historyTracked = true;
        }
        this.ignoreNextNavigation = false;
        return dismissFlag.dismissed;
    }

    /** The loading timeout of the current page. */
    public final ViewModelHolder getLoadTimer() {
        return loadingTimeoutTask;
    }

    /** Two urls name the same page when they differ at most by a trailing slash. */
    public final boolean urlsMatch(String url, String other) {
        return StringsKt.removeSuffix(url, "/").equals(StringsKt.removeSuffix(other, "/"));
    }

    /**
     * The page asked to close its window: a pop-up closes through the page, any other window
     * closes the screen.
     */
    public final void handleWindowClose() {
        if (isPopUp()) {
            closePopUp();
        } else {
            webBrowser.closeWindow();
        }
    }

    /**
     * Starts again from the initial url; reload clears the history first. resetState also drops
     * the navigation state.
     */
    public final void clearAndReload(boolean resetState) {
        reload(resetState);
    }

    /** Back to the state of a screen that has not loaded anything yet. */
    public final void resetState() {
        setViewState(new WebState());
    }

    public final void resetNavigation() {
        this.navigationCoordinator.webConfiguration.get();
    }

    /**
     * When nothing is pending, lastUrl keeps its value. Example: pendingUrl null and lastUrl B
     * leave B; pendingUrl C makes lastUrl C.
     */
    public final void commitPendingUrl() {
        String pendingUrl = this.pendingUrl;
        this.lastUrl = pendingUrl == null ? this.lastUrl : pendingUrl;
        this.pendingUrl = null;
    }

    /**
     * Must run before the other methods. It clears stored navigation state once, keeps the restore
     * url and builds InitialUrlData from the home and deep-link urls, with the home url marked
     * unchanged. It resolves the home mode and puts it on top of a copy of the given stack, or
     * alone on a new stack. It also records top-mode activities, the presentation style, the
     * new-window setting and the allowed hosts.
     */
    public final void initialize(String preferencesUrl, String homeUrl, String url, Boolean homeModel, WebNavigationStack stack) {
        Intrinsics.checkNotNullParameter(homeUrl, "homeUrl");
        ResetWebNavigationHolder cleanWebViewCachesIfNeeded = this.cleanWebViewCachesIfNeeded;
        StorageOwner storageOwner = cleanWebViewCachesIfNeeded.repository;
        Storage storage = storageOwner.storage;
        if (storage.initialized && !storage.cleaned) {
            cleanWebViewCachesIfNeeded.resetWebNavigationState.clearAll();
            storageOwner.storage.cleaned = true;
        }
        this.restoreUrl = preferencesUrl;
        InitialUrlData initialUrlData = new InitialUrlData();
        initialUrlData.homeUrl = homeUrl;
        initialUrlData.deepLinkUrl = url;
        initialUrlData.hasHomeUrlChanged = false;
        this.initialUrl = initialUrlData;
        WebNavigator2 navigationCoordinator = this.navigationCoordinator;
        WebNavigationMode modeFor = navigationCoordinator.navigationModeForUrl.resolve(homeUrl);
        // The home window's mode goes on the stack named "internal" instead of "stay"; every other
        // setting is copied.
        if (Intrinsics.areEqual(modeFor.getName(), "stay")) {
            modeFor = modeFor.copy("internal", modeFor.isBlockingPageLoading(), modeFor.isHomeTopMode(), modeFor.getRefreshOnClose(), modeFor.isTopBar(),
                        modeFor.getTopBarLightColor(), modeFor.getTopBarDarkColor(), modeFor.getTopBarLightColorVariant(), modeFor.getTopBarDarkColorVariant(),
                        modeFor.getKeepTitle(), modeFor.getFixedTitle(), modeFor.getConcurrentLoadDelay(), modeFor.getWaitForJsEventDelay(), modeFor.getPresentation(),
                        modeFor.getDismissOnBack(), modeFor.getCleanCookiesBeforeLoad(), modeFor.getInhibitMvnoPushCategories(), modeFor.isDefaultMode(),
                        modeFor.getSupervised(), modeFor.getAutoRefreshOnError(), modeFor.getRefreshAction());
        }
        String modeName = modeFor.getName();
        navigationCoordinator.logger.info("WebNavigationCoordinator",
                new StringBuilder("home window url: '").append(homeUrl).append("' HAS MODE: '").append(modeName).append("' --> ").append(modeFor).toString());
        if (stack != null) {
            navigationCoordinator.navigationStack = new WebNavigationStack(stack.getModes());
            navigationCoordinator.getStack().getModes().push(modeFor);
        } else {
            navigationCoordinator.navigationStack = new WebNavigationStack(modeFor);
        }
        // Home top modes remember the activity class hosting them; navigateTo uses this to choose
        // CLOSE_AND_OPEN_TOP_MODE.
        if (modeFor.isHomeTopMode()) {
            androidx.fragment.app.FragmentActivity activity = navigationCoordinator.fragment.getActivity();
            if (activity != null) {
                TopModeRegistry topModeRegistry = navigationCoordinator.topModeRegistry;
                Class activityClass = activity.getClass();
                Intrinsics.checkNotNullParameter(modeName, "modeName");
                topModeRegistry.activities.put(modeName, activityClass);
            }
        }
        navigationCoordinator.presentationStyle = modeFor.getPresentation();
        // A null homeModel keeps the navigator's current setting.
        if (homeModel != null) {
            navigationCoordinator.forceNewWindow = homeModel;
        }
        navigationCoordinator.allowedHosts = navigationCoordinator.getStack().getTopMode().getInhibitMvnoPushCategories();
        this.homeLoaded = true;
    }

    /**
     * Cancels the loading timeout as well, so a stopped page never times out.
     */
    public final void stopLoading() {
        this.webBrowser.stopLoading();
        this.loadingTimeoutTask.cancel();
    }

    /** The state the screen shows now. */
    public final WebState getWebState() {
        return this.viewState;
    }

    /**
     * A null value keeps the current state but still republishes it to both observers.
     */
    public final void setViewState(WebState value) {
        if (value == null) {
            value = this.viewState;
        }
        this.viewState = value;
        this.viewStateFlow.setValue(value);
        this.stateSource.publish(value);
    }

    public final void setStatus(LoadState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Only the status changes; the toolbar and the rest are kept.
        setViewState(WebState.copy$default(this.viewState, status, null, null, null, 14));
    }

    /**
     * With forceReset true, the given values replace the toolbar fields, nulls included. Otherwise
     * each null argument keeps the current value. Example: title X with every other argument null
     * and no reset changes only the title.
     */
    public final void updateTopBar(BackgroundColor backgroundColor, Boolean visible, Boolean showBack, String title, String subtitle, ArrayList leftItems, ArrayList rightItems, Boolean forceReset, ColorVariant colorVariant) {
        ToolbarState toolbarState = this.viewState.toolbarState;
        ToolbarState updated = Intrinsics.areEqual(forceReset, Boolean.TRUE)
                ? ToolbarState.copy$default(toolbarState, backgroundColor, visible, showBack, title, subtitle, null, null, leftItems, rightItems, colorVariant, 102193)
                : ToolbarState.copy$default(toolbarState,
                        backgroundColor == null ? toolbarState.backgroundColor : backgroundColor,
                        visible == null ? toolbarState.visible : visible,
                        showBack == null ? toolbarState.showBack : showBack,
                        title == null ? toolbarState.title : title,
                        subtitle == null ? toolbarState.subtitle : subtitle,
                        null, null,
                        leftItems == null ? toolbarState.leftItems : leftItems,
                        rightItems == null ? toolbarState.rightItems : rightItems,
                        colorVariant == null ? toolbarState.colorVariant : colorVariant, 102193);
        setViewState(WebState.copy$default(this.viewState, null, updated, null, null, 13));
    }

    /** Where the page title comes from; a fixed source keeps its title when the page changes it. */
    public com.elrefen.web.TitleSource titleSource = com.elrefen.web.TitleSource.Page.INSTANCE;

    /**
     * Field initialisers run before the constructor body, so when PageLoader receives this
     * presenter, none of its injected fields are assigned yet.
     */
    public final PageLoader pageLoader = new PageLoader(this);

    /**
     * The page state as the chrome client reads it: the title source and the title of the top
     * bar.
     */
    public final WebViewPageState getState() {
        ToolbarState toolbarState = this.viewState.toolbarState;
        // Without a toolbar state the title is null.
        return new WebViewPageState(this.titleSource, new WebViewPageMetadata(toolbarState != null ? toolbarState.title : null));
    }

    /**
     * Keeps the title source and shows the metadata's title in the top bar; a null title keeps the
     * current one.
     */
    public final void updateState(WebViewPageState state) {
        this.titleSource = state.getTitleSource();
        updateTopBar(null, null, null, state.getMetadata().getTitle(), null, null, null, null, null);
    }
}
