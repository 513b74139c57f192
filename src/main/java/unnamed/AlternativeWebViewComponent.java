package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

import com.elrefen.messenger.ui.activity.AlternativeWebViewActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dependency graph for AlternativeWebViewActivity, the white variant of the web view screen, and
 * the web navigation fragments it creates.
 */
public final class AlternativeWebViewComponent implements ActivityInjector<AlternativeWebViewActivity>,
        WebNavigationFragment.InjectionComponentFactory {
    /**
     * Handed to child components so they share this component's graph.
     */
    public final AlternativeWebViewComponent self = this;
    public final AppComponent appComponent;
    /**
     * The activity module the screen built this component with.
     */
    public final NuWrapper nuWrapper;

    public AlternativeWebViewComponent(final AppComponent appComponent, final NuWrapper nuWrapper) {
        this.appComponent = appComponent;
        this.nuWrapper = nuWrapper;
    }

    /**
     * The white variant hosts the same web navigation fragments as the web view screen, so each
     * fragment gets the injector that screen's graph gives.
     */
    @Override
    public final WebNavigationFragment.InjectionComponent build(final StateHolder2 injectionComponentStaticDependency) {
        return new WebViewComponent(appComponent, nuWrapper).build(injectionComponentStaticDependency);
    }

    /**
     * Fills the fields of AlternativeWebViewActivity, its own and those of the web view screen it
     * extends.
     */
    @Override
    public final void accept(final AlternativeWebViewActivity activity) {
        final AppComponent appComponent = this.appComponent;
        // The base activities' members, in the order they are declared.
        activity.localeManager = appComponent.localeManagerProvider.get();
        activity.screenTransitionController = appComponent.screenTransitionControllerProvider.get();
        activity.stateHolder = appComponent.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(new FeedbackProvider2(activity));
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activity);
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(appComponent.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        // Diagnostics are used only when the tweak, or else the stored setting, enables them.
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(appComponent.connectivityDiagnosticsRepositoryProvider.get());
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
                ? new NoOpConnectivityDiagnostics() : appComponent.connectivityDiagnosticsProvider.get();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
        activity.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = appComponent.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = appComponent.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(appComponent.contextProvider.get(), 0);
        // The web view screen's own members.
        activity.webNavigationFragmentBuilder = new WebNavigationFragmentFactory();
        activity.deferredFactory = appComponent.deferredFactory();
        activity.topBarActionsController = createTopBarActionsController(activity);
        activity.getDefaultColorVariant = new GetDefaultColorVariant();
        // This screen is the white variant, so the setting it reads is on.
        activity.whiteNavBarsEnabled = new WhiteNavBarsSetting(true);
    }

    /**
     * Each screen gets its own controller, bound to the screen's context, with empty caches for
     * its primary and secondary actions.
     */
    public final TopBarActionsController createTopBarActionsController(android.content.Context context) {
        // The icons load with the app's image loader, on the main and the I/O dispatchers; a tap on
        // one goes to the screen's top bar handlers.
        ScreenDependencies2 dependencies = new ScreenDependencies2(new ActionDependencies(null, null, null, WebViewComponent.topBarActionHandlers(appComponent, (android.app.Activity) context), null, null),
                new ImageLoaderFactory(context, new AccountProvider(appComponent.darkModeBLProvider.get())),
                DispatchersModuleFactory.provideMainDispatcher(appComponent.dispatchersModule), kotlinx.coroutines.Dispatchers.getIO());
        return new TopBarActionsController(new ScreenDependenciesHolder(dependencies), new CacheKeyRegistry(), new CacheKeyRegistry(),
                context, new NoOpConstructors());
    }
}
