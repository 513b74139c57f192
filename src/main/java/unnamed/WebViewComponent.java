package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the web view screen's dependency graph: accept fills a WebViewActivity's members, and
 * build gives each web navigation fragment of the screen its own injector over this graph.
 */
public final class WebViewComponent implements Injector<WebViewActivity>, WebNavigationFragment.InjectionComponentFactory {
    /**
     * Handed to each fragment injector so fragment components share this graph instead of building
     * a new one.
     */
    public final WebViewComponent selfComponent = this;
    public final AppComponent appComponent;
    /**
     * The activity module the screen built this component with.
     */
    public final NuWrapper module;
    // The screen-level bindings that each web navigation fragment's injector reads.
    public final GraphProvider<android.content.Context> activityContextProvider;
    public final GraphProvider<android.app.Activity> activityProvider;
    public GraphProvider<FeedbackProvider> feedbackProviderProvider;
    public final GraphProvider<SnackbarPresenter> snackbarPresenterProvider;
    public final GraphProvider<ScreenTracker> screenTrackerProvider;
    public final ToolbarConfigFactory toolbarConfigFactory;
    public final ActionBarFactory actionBarFactory;
    public final ScreenInfoFactory screenInfoFactory;
    public NavigatorFactory navigatorFactory;
    public Logger2 logger;

    public WebViewComponent(AppComponent app, NuWrapper module) {
        this.appComponent = app;
        this.module = module;
        // The screen is the module's target: it is both the activity and its context.
        this.activityProvider = () -> (android.app.Activity) module.target;
        this.activityContextProvider = () -> (android.content.Context) module.target;
        // One snackbar presenter for the screen, shared by its fragments.
        SnackbarPresenter snackbarPresenter = new SnackbarPresenter();
        this.snackbarPresenterProvider = () -> snackbarPresenter;
        this.screenTrackerProvider = () -> app.screenTrackerProvider.get();
        this.toolbarConfigFactory = new ToolbarConfigFactory(this.activityContextProvider, 0);
        this.actionBarFactory = new ActionBarFactory();
        this.screenInfoFactory = new ScreenInfoFactory();
        // As on the main screen: web pages open through the activity's web window, short messages
        // show on the activity, and the screen's jobs log on the app's job dispatcher.
        this.navigatorFactory = new NavigatorFactory(null, new WebNavigator(activityProvider.get(), app.webWindowFactory()),
                app.contextProvider, null, null, null);
        this.feedbackProviderProvider = () -> new FeedbackProvider(activityProvider.get());
        this.logger = new Logger2(new JobResultSink());
    }

    public final WebWindowFactory urlNavigator() {
        return this.appComponent.webWindowFactory();
    }

    public final MainActivityIntentFactory intentFactory() {
        return new MainActivityIntentFactory();
    }

    /**
     * A new handler on every call, over the URL handlers of other apps: phone links, store links
     * and external app links.
     */
    public final ExternalUrlHandler errorPageProvider() {
        return new ExternalUrlHandler(this.activityContextProvider.get(), new TelLinkHandler(), new PlayStoreUrlHandler(),
                new ExternalAppLinkHandler());
    }

    public final SslErrorPolicy sslErrorPolicy() {
        return new SslErrorPolicy();
    }

    public final PermissionsRequester permissionsRequester() {
        return new PermissionsRequester();
    }

    @Override
    public final WebNavigationFragment.InjectionComponent build(StateHolder2 injectionComponentStaticDependency) {
        return new WebNavigationFragmentInjector(this.appComponent, this.selfComponent,
                injectionComponentStaticDependency);
    }

    @Override
    public final void accept(WebViewActivity activity) {
        AppComponent app = this.appComponent;
        // The base activities' members, in the order they are declared.
        activity.localeManager = app.localeManagerProvider.get();
        activity.screenTransitionController = app.screenTransitionControllerProvider.get();
        activity.stateHolder = app.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(new FeedbackProvider2(activity));
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activity);
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(app.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(app.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        // Diagnostics are used only when the tweak, or else the stored setting, enables them.
        TweakRepository tweakRepository = app.tweakRepositoryProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(app.connectivityDiagnosticsRepositoryProvider.get());
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // A non-null tweak value takes priority. Only when the tweak is unset is the stored setting
        // read, and a missing setting counts as disabled.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings settings = settingsReader.read();
            enabled = settings != null ? settings.enabled : false;
        }
        // When disabled, the activity gets a no-op so callers never need to check the flag
        // themselves.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue()
                ? new NoOpConnectivityDiagnostics() : app.connectivityDiagnosticsProvider.get();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
        activity.homeButtonClickListener = app.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = app.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = app.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(app.contextProvider.get(), 0);
        // The web view screen's own members.
        // Each screen gets its own builder, so a configuration set for one fragment does not leak
        // into the next screen.
        activity.webNavigationFragmentBuilder = new WebNavigationFragmentFactory();
        activity.deferredFactory = app.deferredFactory();
        activity.topBarActionsController = createTopBarActionsController(activity);
        activity.getDefaultColorVariant = new GetDefaultColorVariant();
    }

    /**
     * Where a tap on a top bar icon of the screen goes: the app's tracker and maintenance state, the
     * maintenance screen and the deep link routes over the screen (a link no route takes opens in a
     * web window), the icon's url as given (no developer override, as in the web sections), and a
     * dispatcher of the icon's action id on the app's scope.
     */
    public static TopBarActionHandlers topBarActionHandlers(AppComponent app, android.app.Activity activity) {
        return new TopBarActionHandlers(new AnalyticsTrackerHolder(app.analyticsTrackerProvider.get()), app.maintenanceBLProvider,
                new MaintenanceNavigator(activity, new MaintenanceViewModelHolder(app.maintenanceBLProvider.get())),
                new DeepLinkHandler3(app.deepLinkLogic(), new LoginStateChecker(app.loggedAccountProvider(), app.anonymousAccessChecker()),
                        app.deferDeepLinkAction(), new WebNavigator(activity, app.webWindowFactory()), app.trackMvnoCommOpenedAction(),
                        app.trackMvnoCommDeferredOpenedAction(), new CampaignModeHolder(app.campaignModeRepository()), app.disableCampaignModeAction()),
                url -> url, new TopBarActionClickedEventDispatcher(app.applicationScopeProvider.get()));
    }

    /**
     * Each screen gets its own controller, bound to the screen's context, with empty caches for
     * its primary and secondary actions.
     */
    public final TopBarActionsController createTopBarActionsController(android.content.Context context) {
        // The icons load with the app's image loader, on the main and the I/O dispatchers; a tap on
        // one goes to the screen's top bar handlers.
        ScreenDependencies2 dependencies = new ScreenDependencies2(new ActionDependencies(null, null, null, topBarActionHandlers(appComponent, (android.app.Activity) context), null, null),
                new ImageLoaderFactory(context, new AccountProvider(appComponent.darkModeBLProvider.get())),
                DispatchersModuleFactory.provideMainDispatcher(appComponent.dispatchersModule), kotlinx.coroutines.Dispatchers.getIO());
        return new TopBarActionsController(new ScreenDependenciesHolder(dependencies), new CacheKeyRegistry(), new CacheKeyRegistry(),
                context, new NoOpConstructors());
    }
}
