/*
 * Assembles a new WebViewPresenter on each get call. It pulls one value from each injected
 * provider in a fixed order, and takes the fragment from the JSON adapter provider's fragment
 * holder instead of calling get on it. It also creates a fresh ObjectIdentity and EventBus2
 * itself, so neither of those is shared between presenters built here. Every value goes to the
 * presenter's constructor in the order it was fetched.
 */
package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

public final class NavigationViewModelProvider implements Provider5 {

    public final Provider6<WebCookieProcessor> cookieProcessorProvider;

    public final Provider6<PromiseProvider> promiseProvider;

    public final Provider6<AsyncLoader2> asyncLoaderProvider;

    /**
     * Never asked for a value. get reads its fragmentHolder, whose fragment must be a
     * WebNavigationFragment or the cast throws ClassCastException.
     */
    public final JsonAdapterProvider jsonAdapterProvider;

    public final Provider6<MaintenanceStatsHolder> maintenanceStatsProvider;

    public final Provider6<SessionRepository> sessionRepositoryProvider;

    public final Provider6<WebLoadListener> webLoadListenerProvider;

    public final Provider6<WebNavigator2> webNavigatorProvider;

    public final Provider6<WebDataCleaner> webDataCleanerProvider;

    public final Provider6<Labeled> labeledProvider;

    public final Provider6<LoadingEventRelay> loadingEventRelayProvider;

    public final Provider6<MessageHolder> messageHolderProvider;

    public final Provider6<ResetWebNavigationHolder> resetWebNavigationHolderProvider;

    public final Provider6<NovumCrashTracker> novumCrashTrackerProvider;

    public final Provider6<AppLogger> appLoggerProvider;

    public final Provider6<WebViewConfig> webViewConfigProvider;

    public final Provider6<AccountStorageFactory> accountStorageFactoryProvider;

    public final Provider6<ActionDialogHost> actionDialogHostProvider;

    public final Provider6<DeepLinkValidator> deepLinkValidatorProvider;

    /**
     * get casts the results of this field and the four after it to the types the presenter
     * expects, so a mismatch shows up as a ClassCastException only when get runs.
     */
    public final WebScreenConfigFactory webScreenConfigFactory;

    /**
     * Despite its name, its value is used as the presenter's NavigationCoordinator.
     */
    public final ConversationViewModelProvider conversationViewModelProvider;

    public final CompositeFactory compositeFactoryProvider;

    public final OpenIdFlowSourceFactory openIdFlowSourceFactory;

    public final LoginServiceFactory loginServiceFactory;

    public final Provider6<BooleanCheck> booleanCheckProvider;

    /**
     * Several parameters have narrower factory types than the Provider6 fields they fill, so only
     * those factories can be passed here, while get reads them as plain providers.
     */
    public NavigationViewModelProvider(WebCookieProcessorFactory cookieProcessorProvider, PromiseProviderFactory promiseProvider, AsyncLoaderFactory asyncLoaderProvider, JsonAdapterProvider jsonAdapterProvider, Provider6 maintenanceStatsProvider, Provider6 sessionRepositoryProvider, WebLoadListenerFactory webLoadListenerProvider, Provider6 webNavigatorProvider, WebDataCleanerFactory webDataCleanerProvider, LabeledFactory labeledProvider, LoadingEventRelayFactory loadingEventRelayProvider, Provider6 messageHolderProvider, ResetWebNavigationHolderFactory resetWebNavigationHolderProvider, NovumCrashTrackerFactory novumCrashTrackerProvider, Provider6 appLoggerProvider, WebViewConfigFactory webViewConfigProvider, Provider6 accountStorageFactoryProvider, ActionDialogHostFactory actionDialogHostProvider, DeepLinkValidatorFactory deepLinkValidatorProvider, WebScreenConfigFactory webScreenConfigFactory, ConversationViewModelProvider conversationViewModelProvider, CompositeFactory compositeFactoryProvider, OpenIdFlowSourceFactory openIdFlowSourceFactory, LoginServiceFactory loginServiceFactory, BooleanCheckFactory booleanCheckProvider) {
        this.cookieProcessorProvider = cookieProcessorProvider;
        this.promiseProvider = promiseProvider;
        this.asyncLoaderProvider = asyncLoaderProvider;
        this.jsonAdapterProvider = jsonAdapterProvider;
        this.maintenanceStatsProvider = maintenanceStatsProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.webLoadListenerProvider = webLoadListenerProvider;
        this.webNavigatorProvider = webNavigatorProvider;
        this.webDataCleanerProvider = webDataCleanerProvider;
        this.labeledProvider = labeledProvider;
        this.loadingEventRelayProvider = loadingEventRelayProvider;
        this.messageHolderProvider = messageHolderProvider;
        this.resetWebNavigationHolderProvider = resetWebNavigationHolderProvider;
        this.novumCrashTrackerProvider = novumCrashTrackerProvider;
        this.appLoggerProvider = appLoggerProvider;
        this.webViewConfigProvider = webViewConfigProvider;
        this.accountStorageFactoryProvider = accountStorageFactoryProvider;
        this.actionDialogHostProvider = actionDialogHostProvider;
        this.deepLinkValidatorProvider = deepLinkValidatorProvider;
        this.webScreenConfigFactory = webScreenConfigFactory;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.compositeFactoryProvider = compositeFactoryProvider;
        this.openIdFlowSourceFactory = openIdFlowSourceFactory;
        this.loginServiceFactory = loginServiceFactory;
        this.booleanCheckProvider = booleanCheckProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, in the order below; whether it hands back a new
        // object or a shared one is up to that provider.
        WebCookieProcessor webCookieProcessor = this.cookieProcessorProvider.get();
        PromiseProvider promises = this.promiseProvider.get();
        AsyncLoader2 asyncLoader = this.asyncLoaderProvider.get();
        // The fragment is read from the holder each time get runs, not captured at construction.
        WebNavigationFragment fragment = (WebNavigationFragment) ((FragmentHolder) this.jsonAdapterProvider.fragmentHolder).fragment;
        MaintenanceStatsHolder maintenanceStats = this.maintenanceStatsProvider.get();
        SessionRepository sessionRepository = this.sessionRepositoryProvider.get();
        WebLoadListener webLoadListener = this.webLoadListenerProvider.get();
        WebNavigator2 webNavigator2 = this.webNavigatorProvider.get();
        WebDataCleaner webDataCleaner = this.webDataCleanerProvider.get();
        Labeled labeled = this.labeledProvider.get();
        LoadingEventRelay loadingEventRelay = this.loadingEventRelayProvider.get();
        MessageHolder messageHolder = this.messageHolderProvider.get();
        // Created here rather than injected, so each presenter gets its own instance.
        ObjectIdentity objectIdentity = new ObjectIdentity();
        ResetWebNavigationHolder resetWebNavigationHolder = this.resetWebNavigationHolderProvider.get();
        NovumCrashTracker novumCrashTracker = this.novumCrashTrackerProvider.get();
        AppLogger tracker = this.appLoggerProvider.get();
        WebViewConfig webViewConfig = this.webViewConfigProvider.get();
        AccountStorageFactory accountStorageFactory = this.accountStorageFactoryProvider.get();
        ActionDialogHost actionDialogHost = this.actionDialogHostProvider.get();
        // Held as initiator; the value comes from the deep-link validator provider.
        DeepLinkValidator initiator = this.deepLinkValidatorProvider.get();
        WebScreenConfig webScreenConfig = (WebScreenConfig) this.webScreenConfigFactory.get();
        NavigationCoordinator navigation = (NavigationCoordinator) this.conversationViewModelProvider.get();
        Composite composite = (Composite) this.compositeFactoryProvider.get();
        // Created here rather than injected, so each presenter gets its own EventBus2 instance.
        EventBus2 eventBus = new EventBus2();
        OpenIdFlowSource openIdFlowSource = (OpenIdFlowSource) this.openIdFlowSourceFactory.get();
        LoginService loginService = (LoginService) this.loginServiceFactory.get();
        BooleanCheck booleanCheck = this.booleanCheckProvider.get();
        // Arguments reach WebViewPresenter by position, in the same order as the fetches above.
        return new WebViewPresenter(webCookieProcessor, promises, asyncLoader, fragment, maintenanceStats, sessionRepository, webLoadListener, webNavigator2, webDataCleaner, labeled, loadingEventRelay, messageHolder, objectIdentity, resetWebNavigationHolder, novumCrashTracker, tracker, webViewConfig, accountStorageFactory, actionDialogHost, initiator, webScreenConfig, navigation, composite, eventBus, openIdFlowSource, loginService, booleanCheck);
    }
}
