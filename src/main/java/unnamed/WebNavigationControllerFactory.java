package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.elrefen.commons.concurrent.JobExecutor;
import com.elrefen.commons.pdf.OpenPdf;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * The web navigation controller factory of the web navigation screen: the composition's provider of
 * the screen's presenter. It keeps what the screen's composition gives it and builds, on each get(),
 * a presenter over the fragment in the holder, the screen's navigator, executor, logger and
 * credentials, and the app's collaborators taken from the app component.
 */
public final class WebNavigationControllerFactory implements Provider6<WebViewPresenter> {
    public final DeviceIdFactory deviceIdFactory;
    public final BrandConfigFactory brandConfigFactory;
    public final MsisdnProviderFactory msisdnProviderFactory;
    public final JsonAdapterProvider jsonAdapterProvider;
    public final Provider6<MaintenanceConfig> maintenanceConfigProvider;
    public final Provider4<JobExecutor> callbackDependencyProvider;
    public final SessionController sessionController;
    public final Provider6<WebNavigator2> interactorProvider;
    public final RemoteConfigFactory remoteConfigFactory;
    public final HeaderProviderFactory headerProviderFactory;
    public final IndexedStateProvider indexedStateProvider;
    public final Provider4<OAuthTokenStore> oAuthTokenStoreProvider;
    public final ProviderFactory14 providerFactory;
    public final AnalyticsTrackerFactory analyticsTrackerFactory;
    public final Provider6<AppLogger> webNavigationObserverProvider;
    public final MessageHelper messageHelper;
    public final Provider4<AccountStorageFactory> connectivityCheckerProvider;
    public final StorageHelper storageHelper;
    public final ScreenInfoFactory screenInfoFactory;
    public final AuthenticatedUrlBuilderFactory urlBuilderFactory;
    public final UrlSignerFactory urlSignerFactory;
    public final UrlTokenAppenderFactory urlTokenAppenderFactory;
    public final ReferrerCheckerFactory referrerCheckerFactory;
    public final ErrorReporterFactory errorReporterFactory;
    public final AppLifecycleFactory appLifecycleFactory;
    public final AppComponent appComponent;
    public final Provider4<Context> activityContextProvider;
    /** One for the process, so the web caches are cleaned once, by the first web screen. */
    static final Storage WEB_DATA_STORAGE = new Storage();

    public WebNavigationControllerFactory(DeviceIdFactory deviceIdFactory, BrandConfigFactory brandConfigFactory, MsisdnProviderFactory msisdnProviderFactory, JsonAdapterProvider jsonAdapterProvider, Provider6<MaintenanceConfig> maintenanceConfigProvider, Provider4<JobExecutor> callbackDependencyProvider, SessionController sessionController, Provider6<WebNavigator2> interactorProvider, RemoteConfigFactory remoteConfigFactory, HeaderProviderFactory headerProviderFactory, IndexedStateProvider indexedStateProvider, Provider4<OAuthTokenStore> oAuthTokenStoreProvider, ProviderFactory14 providerFactory, AnalyticsTrackerFactory analyticsTrackerFactory, Provider6<AppLogger> webNavigationObserverProvider, MessageHelper messageHelper, Provider4<AccountStorageFactory> connectivityCheckerProvider, StorageHelper storageHelper, ScreenInfoFactory screenInfoFactory, AuthenticatedUrlBuilderFactory urlBuilderFactory, UrlSignerFactory urlSignerFactory, UrlTokenAppenderFactory urlTokenAppenderFactory, ReferrerCheckerFactory referrerCheckerFactory, ErrorReporterFactory errorReporterFactory, AppLifecycleFactory appLifecycleFactory, AppComponent appComponent, Provider4<Context> activityContextProvider) {
        this.deviceIdFactory = deviceIdFactory;
        this.brandConfigFactory = brandConfigFactory;
        this.msisdnProviderFactory = msisdnProviderFactory;
        this.jsonAdapterProvider = jsonAdapterProvider;
        this.maintenanceConfigProvider = maintenanceConfigProvider;
        this.callbackDependencyProvider = callbackDependencyProvider;
        this.sessionController = sessionController;
        this.interactorProvider = interactorProvider;
        this.remoteConfigFactory = remoteConfigFactory;
        this.headerProviderFactory = headerProviderFactory;
        this.indexedStateProvider = indexedStateProvider;
        this.oAuthTokenStoreProvider = oAuthTokenStoreProvider;
        this.providerFactory = providerFactory;
        this.analyticsTrackerFactory = analyticsTrackerFactory;
        this.webNavigationObserverProvider = webNavigationObserverProvider;
        this.messageHelper = messageHelper;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.storageHelper = storageHelper;
        this.screenInfoFactory = screenInfoFactory;
        this.urlBuilderFactory = urlBuilderFactory;
        this.urlSignerFactory = urlSignerFactory;
        this.urlTokenAppenderFactory = urlTokenAppenderFactory;
        this.referrerCheckerFactory = referrerCheckerFactory;
        this.errorReporterFactory = errorReporterFactory;
        this.appLifecycleFactory = appLifecycleFactory;
        this.appComponent = appComponent;
        this.activityContextProvider = activityContextProvider;
    }

    @Override
    public WebViewPresenter get() {
        AppComponent app = this.appComponent;
        Context context = this.activityContextProvider.get();
        // The holder must already contain the screen's fragment: it is the presenter's browser.
        WebNavigationFragment fragment = (WebNavigationFragment) this.jsonAdapterProvider.get();
        WebNavigator2 navigator = this.interactorProvider.get();
        AccountStorageFactory credentials = this.connectivityCheckerProvider.get();
        SessionPreferences sessionPreferences = new SessionPreferences(app.appPreferencesProvider.get(), credentials,
                new EndpointPermissionState(), new SourceWrapper(app.systemUtils()));
        WebCookieProcessor cookieProcessor = new WebCookieProcessor(sessionPreferences, context);
        // The app's session is read when the page asks for a renewal, not when the screen is built.
        PromiseProvider renewWebSessionInfo = new WebViewSessionRenewer(origin -> new SessionConnector(app.sessionProvider.get()).connect(origin));
        WebDataCleaner webDataCleaner = new WebDataCleaner(cookieProcessor, context);
        LoadingEventRelay loadingEventRelay = new LoadingEventRelay(this.indexedStateProvider.androidHandlerStateProvider.get(), new Handler(Looper.getMainLooper()));
        ResetWebNavigationHolder cleanCaches = new ResetWebNavigationHolder(webDataCleaner, new StorageOwner(WEB_DATA_STORAGE));
        NovumCrashTracker crashTracker = new NovumCrashTracker(app.crashlyticsTrackerProvider.get());
        ActionDialogHost feedback = (ActionDialogHost) this.storageHelper.get();
        OpenIdFlowSource inhibitedEvents = new OpenIdFlowSource(new MvnoCommRepository(app.appPreferencesProvider::get));
        // A login the page asks for is an escalation: the loader logs in and then opens afterLoginUrl.
        LoginService loginFromWeb = new LoginService((LoginRequestListener) afterLoginUrl -> {
            Intent intent = new Intent(context, LoginLoaderActivity.class);
            intent.putExtra(LoginLoaderActivity.LOGIN_MODE_KEY, LoginMode.ESCALATION);
            intent.putExtra(LoginLoaderActivity.AFTER_LOGIN_URL_KEY, afterLoginUrl);
            context.startActivity(intent);
        });
        // The invoice actions: a download is queued on the download manager and opened when it
        // completes; a document the page hands over in base64 is saved to the downloads and opened.
        JobExecutor jobExecutor = this.callbackDependencyProvider.get();
        MediaFileStorage fileHelper = new MediaFileStorage(context, context.getContentResolver(), jobExecutor);
        SystemUserAgentProvider userAgent = new SystemUserAgentProvider(context, app.userAgentProvider(),
                new CountCachingJobStorage(context, (String) null));
        // A shared invoice is downloaded with the request dependencies, whose request source the
        // download reads nothing of.
        ComponentRegistry invoiceDependencies = new ComponentRegistry(context,
                new NetworkSettings(new AppComponents(jobExecutor, context, new AppUtils(), fileHelper)),
                new DownloadDocument(new FileDownloader(new RequestDependencies(context, jobExecutor, new RequestProvider(null),
                        app.getSessionStore(), new Utils(context), cookieProcessor, userAgent, new TimeProvider()))),
                new OpenPdf(context), crashTracker, fileHelper);
        InvoiceActions invoiceActions = new InvoiceActions(invoiceDependencies, app.userEventTrackerProvider.get());
        // The app component does not build the in-app messages repository yet; the presenter only
        // holds the store.
        return new WebViewPresenter(cookieProcessor, renewWebSessionInfo, new AccountRefresher(app.accountRepository()), fragment,
                new MaintenanceStatsHolder(), jobExecutor, invoiceActions,
                navigator, webDataCleaner, new ErrorTitleProvider(context), loadingEventRelay, new MessageHolder(),
                new ObjectIdentity(), cleanCaches, crashTracker, this.webNavigationObserverProvider.get(),
                new SessionRenewedMessageSender(), credentials, feedback, navigator.secureUriValidator,
                new ConsentPageEventSender(), new BackNavigationEventSender(), new InAppMessageStore(null),
                new EventBus2(), inhibitedEvents, loginFromWeb, new HasLoggedAccountInvoker(app.loggedAccountProvider()));
    }
}
