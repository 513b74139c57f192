/*
 * Builds a graph of providers for the finish screen once, in the constructor, from the app
 * component and the login context holder, then fills a KindredFinishActivity's members on each
 * accept call. The constructor wires factories in dependency order and reuses shared nodes such as
 * conversationProvider, settingsProvider, simInfoSource and phoneStateSource in many branches. It
 * ends with diagnosticsProvider, which rests on the finish presenter. accept resolves values
 * through those providers and the app component at call time, so each injection gets its own
 * objects unless a provider is scoped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.kindred.ui.KindredFinishActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class KindredFinishActivityInjector implements ValueSink {
  public final AppComponent3 appComponent;

  /**
   * Of the provider fields, accept reads only userSessionProvider, conversationProvider,
   * activityProvider and diagnosticsProvider; the rest feed other factories inside the
   * constructor.
   */
  public final SimInfoProvider simInfoSource;

  public final TimerFactory permissionChecker;

  public final RequestExecutor connectivityFlow;

  public final Provider6<Context> contextProvider;

  public final Provider6<Activity> activityProvider;

  public final ProviderFactory9 phoneStateSource;

  public final Provider6<FeedbackProvider2> conversationProvider;

  public final ContextProviderFactory contextWrapper;

  public final Provider6<AirplaneModeCheck> captureProvider;

  public final ServiceProviderFactory3 screenCaptureController;

  public final SwitchingProvider captureController;

  public final Provider6<ResourceProvider> settingsProvider;

  public final Provider6<ConnectivityDiagnosticsManager2> diagnosticsProvider;

  public final ConversationStore captureUseCase;

  public final ConnectivityIssueCheckerFactory tweakBundle;

  public final TweakSupplierFactory tweakSupplier;

  public final Provider6<SecondSimSlowConnectionFeedback> mediaEncoder;

  public final Provider6<SessionProvider2> userSessionProvider;

  /**
   * Order matters throughout, because each factory receives the provider objects that already
   * exist, so a node must be built before anything that takes it. feedbackModule, sharedLock and
   * simModule are created per injector and are not kept in fields.
   */
  public KindredFinishActivityInjector(AppComponent3 appComponent, LoginContextHolder loginContextHolder) {
    this.appComponent = appComponent;
    FeedbackModule feedbackModule = new FeedbackModule();
    SharedLock sharedLock = new SharedLock(0);
    SimModule simModule = new SimModule();

    // The only node here tied to appComponent.sessionScope; mediaEncoder and diagnosticsProvider
    // take appScope instead.
    this.userSessionProvider =
        ScopedProviders.memoized(
            new DualProvider(
                appComponent.eventTrackerProvider,
                appComponent.sessionStateProvider,

                0),
            appComponent.sessionScope);
    // Providers are passed by value, so each field must be assigned before the line that passes it
    // on. Moving it below the FeedbackProviders line would hand FeedbackProviders a null.
    this.contextProvider = ContextProviders.provideContext(loginContextHolder);
    this.conversationProvider = FeedbackProviders.create(feedbackModule, contextProvider);
    this.activityProvider = FlowFactory.toFlow(loginContextHolder);
    this.settingsProvider =
        ConnectivityFlowFactory.create(loginContextHolder, activityProvider);
    // dualProvider2 and connectivityFlow are local aliases. The local connectivityFlow is
    // settingsProvider, not the field of the same name that is assigned a few lines below.
    Provider6<ApplicationContextHolder> dualProvider2 = appComponent.applicationContextHolderProvider;
    Provider6<ResourceProvider> connectivityFlow =
        settingsProvider;
    SettingsDependencies settingsDependencies = new SettingsDependencies(appComponent.configSourceProvider,
        appComponent.configRepositoryProvider, new DualProvider2(dualProvider2, connectivityFlow));
    // The field connectivityFlow is a RequestExecutor over the config source, the config
    // repository and the application-context-plus-settings pair, and FinishPresenter receives it.
    this.connectivityFlow = new RequestExecutor(settingsDependencies, 2);

    // permissionChecker is built from the config repository alone. Besides going to
    // FinishPresenter, it feeds the ContextTimerFactory inside tweakBundle.
    this.permissionChecker = new TimerFactory(appComponent.configRepositoryProvider, 1);
    this.phoneStateSource = new ProviderFactory9(appComponent.contextProvider,
        appComponent.telephonyManagerProvider,

        1);
    this.simInfoSource = new SimInfoProvider(appComponent.eventTrackerProvider,
        0);
    contextWrapper = new ContextProviderFactory(contextProvider);
    // captureProvider combines phone state and SIM info with a builder over the conversation
    // provider and a service factory bound to the context and contextWrapper.
    captureProvider =
        TextUtils2.createProvider(
            phoneStateSource,
            simInfoSource,
            new CaptureProviderBuilder(
                conversationProvider,
                simInfoSource,
                new ServiceFactory11(
                    contextProvider,
                    contextWrapper,

                    1)));
    final SettingsSourceProvider uiProvider = appComponent.settingsSource;
    final AnalyticsTracker analyticsTracker =
        new AnalyticsTracker(
            simModule,
            new SourceSwitcher(
                uiProvider,
                1),

            0);
    final ContextHolderFactory contextHolderFactory = new ContextHolderFactory(
        contextProvider,
        3);
    final SubscriptionFactory subscriptionFactory =
        new SubscriptionFactory(
            appComponent.telephonyManagerProvider,
            appComponent.subscriptionManagerProvider,

            1);
    // subscriptionFactory is shared by chatSessionProvider, chatProviderFactory, captureController
    // and dualProvider6. The chat session provider itself goes into chatProviderFactory and
    // dualProvider6.
    final ChatSessionProvider chatSessionProvider =
        new ChatSessionProvider(
            analyticsTracker,
            contextHolderFactory,
            subscriptionFactory,
            new FactoryProvider2(
                simModule,
                new ResourceScopeProvider(
                    settingsProvider,

                    1),

                2),
            this.phoneStateSource);
    // This one chatProviderFactory instance is passed to screenCaptureController, tweakBundle and
    // tweakSupplier, so they share it rather than each building its own.
    final ChatProviderFactory chatProviderFactory =
        new ChatProviderFactory(
            appComponent.conversationRepositoryProvider,
            chatSessionProvider,
            subscriptionFactory,
            0);
    final BundleProvider androidChatProvider =
        new BundleProvider(
            this.conversationProvider,
            this.settingsProvider,
            this.simInfoSource);
    this.screenCaptureController =
        new ServiceProviderFactory3(
            chatProviderFactory,
            androidChatProvider,
            appComponent.conversationRepositoryProvider,
            1);
    // captureController, captureUseCase, tweakBundle and tweakSupplier follow one pattern: an
    // inner factory over conversationProvider, settingsProvider and simInfoSource, wrapped
    // together with phoneStateSource. They differ in the service factory and in the extra
    // repositories they take.
    this.captureController =
        new SwitchingProvider(
            new CaptureControllerFactory(
                this.conversationProvider,
                this.settingsProvider,
                new ServiceFactory10(
                    this.contextProvider,
                    this.contextWrapper,

                    1),
                this.simInfoSource),
            this.phoneStateSource,
            subscriptionFactory);
    this.captureUseCase =
        new ConversationStore(
            new StoreFactory(
                this.conversationProvider,
                this.settingsProvider,
                new ServiceFactory30(
                    this.contextProvider,
                    this.contextWrapper,

                    0),
                this.simInfoSource),
            this.phoneStateSource);
    this.tweakBundle =
        new ConnectivityIssueCheckerFactory(
            new TweakBundleConfigProvider(
                this.conversationProvider,
                this.settingsProvider,
                new ContextTimerFactory(
                    this.contextProvider,
                    this.permissionChecker,

                    1),
                appComponent.configRepositoryProvider,
                this.simInfoSource),
            this.phoneStateSource,
            chatProviderFactory,
            appComponent.configRepositoryProvider,
            appComponent.conversationRepositoryProvider);
    this.tweakSupplier =
        new TweakSupplierFactory(
            new TweakSupplierConfigProvider(
                this.conversationProvider,
                this.settingsProvider,
                this.simInfoSource),
            this.phoneStateSource,
            chatProviderFactory,
            appComponent.conversationRepositoryProvider,
            appComponent.configRepositoryProvider);

    // dualProvider6 and loginProvider are locals used only to build mediaEncoder, which also takes
    // appScope and the config repository.
    ProviderFactory13 dualProvider6 =
        new ProviderFactory13(
            new TelephonyDependencyFactory(
                appComponent.httpClientFactory,
                appComponent.userContextFactory,
                appComponent.telephonyManagerProvider),
            chatSessionProvider,
            appComponent.conversationRepositoryProvider,
            subscriptionFactory);

    LoginProvider loginProvider =
        new LoginProvider(
            this.settingsProvider,
            this.conversationProvider,
            this.simInfoSource);

    this.mediaEncoder =
        SlowConnectionFeedbackFactory.create(

            appComponent.appScope,

            dualProvider6,
            loginProvider,


            appComponent.configRepositoryProvider);
    // The presenter gets sharedLock and nine providers built above. It is not stored in a field
    // and reaches the activity only through avsProvider and diagnosticsProvider.
    FinishPresenter finishPresenter = new FinishPresenter(sharedLock, this.connectivityFlow, permissionChecker, captureProvider, screenCaptureController, captureController, captureUseCase, tweakBundle, tweakSupplier, mediaEncoder);
    ScreenStateSource screenStateValueSourceProvider = new ScreenStateSource(
        appComponent.configRepositoryProvider, simInfoSource);
    ListenerProvider geolocationModalProvider = new ListenerProvider(
        appComponent.configRepositoryProvider,

        2);
    FinishPrivateImeOptionsProvider avsProvider =
        new FinishPrivateImeOptionsProvider(
            finishPresenter,
            screenStateValueSourceProvider,
            geolocationModalProvider,
            appComponent.configRepositoryProvider);
    // This is the last node of the graph: the diagnostics manager that accept reads is made from
    // the app scope and avsProvider, so everything above must exist first.
    diagnosticsProvider =
        DiagnosticsProvider.create(appComponent.appScope, avsProvider);
  }

  @Override
  public final void accept(Object o) {
    // Each call fills one activity, and an argument that is not a KindredFinishActivity throws
    // ClassCastException here. Every get() below runs per call, so unscoped providers hand out new
    // objects each time.
    KindredFinishActivity target = (KindredFinishActivity) o;

    target.dtsDataProvider = appComponent.dtsDataProvider.get();

    target.screenTransitionController = new ScreenTransitionController(userSessionProvider.get());

    target.resourceProvider = appComponent.resourceProvider.get();

    target.preferenceLoader = new HasActionBarBehavior();

    target.feedbackProvider = new TweakBundleProvider(conversationProvider.get());

    target.navigator = new AndroidMessageManager(activityProvider.get());

    target.screenshotProvider = new InstanceHolder(appComponent.photoStorageProvider.get());

    // photoStorageProvider.get() is called twice, once here and once for screenshotProvider. Both
    // members see the same storage only if that provider is scoped.
    target.phoneHelper = CapturedPhotoFactory.create(appComponent.photoStorageProvider.get(), "capturedPhoto");

    target.activityBuilder = new SlideTransitionAnimatorBridge();

    TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
    DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(appComponent.configRepositoryProvider.get());
    // Both null checks throw before any diagnostics choice is made, so a null repository or
    // manager fails the injection partway, after the earlier members are already set.
    Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
    ConnectivityDiagnosticsManager diagnosticsManager = (ConnectivityDiagnosticsManager2) diagnosticsProvider.get();
    Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
    // the tweak wins; without it the stored diagnostics setting decides
    Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
    // Worked cases: a tweak of false gives the no-op even when stored settings are enabled. A null
    // tweak with settings.enabled true gives diagnosticsManager. A null tweak with no stored
    // settings gives false, so the no-op.
    if (enabled == null) {
      DiagnosticsSettings settings = settingsReader.read();
      enabled = settings != null ? settings.enabled : false;
    }
    // The tweak value must be a Boolean here, or the cast in the condition throws.
    ConnectivityDiagnosticsManager activeManager =
        !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
    // Only the chosen manager is wrapped. diagnosticsProvider.get() has already run, even when the
    // no-op wins.
    target.connectivityDiagnosticsMapper = new InstanceHolder(activeManager);

    target.chatBehavior = appComponent.chatBehaviorProvider.get();

    target.urlProvider = appComponent.urlSource.get();

    target.stylingDataProvider = appComponent.provideStylingData();

    target.settingsProvider = new TimeHelpers(appComponent.contextProvider.get(), 0);

    target.hBuilder = new FragmentViewBindingDelegate2(new ViewBindingContext(appComponent.contextProvider.get()));

  }

}
