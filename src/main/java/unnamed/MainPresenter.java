package unnamed;

import com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class MainPresenter {
    public final BootState bootState;
    public final StartupSequence startupSequence;
    public final OptionsHolder options;
    public final RootPresenter rootPresenter;
    public final WebTabsHolder webTabs;
    public final NavigationGuard navigationGuard;
    public final UpdateReceiver updateReceiver;
    public final MessageQueue messageQueue;
    public final TabController tabController;
    public final RouteResolver routeResolver;
    public final RequestQueue requestQueue;
    public final RootFrame rootFrame;
    public final DownloadStep downloadStep;
    public final PageAdapter pageAdapter;
    public final ContactSync contactSync;
    public final ValueBox nativeContactsBox;
    public final ConnectivityDiagnostics presenterDiagnostics;
    public final EngineProxy engineProxy;
    public final TextFormatter textFormatter;
    public final UpdateReceiver notificationReceiver;
    public final WelcomeLauncher welcomeLauncher;
    public final InitialPermissionsTask permissionsTask;
    public final NotificationCenter notificationCenter;
    public final OnboardingJournal onboardingJournal;
    public final HostNavigator hostNavigator;
    public final InboxLoader inboxLoader;
    public final WorkQueue workQueue;
    public final AgeGate ageGate;
    public final IntlHelper intlHelper;
    public final WebTabLoader webTabLoader;
    public final AnalyticsCollector analyticsCollector;
    public final IconProvider iconProvider;
    public final ValueBox maintenanceBox;
    public final OutageView outageView;
    public final ActivityBinder bottomNavBinder;
    public final SwitchHelper switchHelper;
    public final SwitchObserver switchObserver;
    public final HubHelper hubHelper;
    public final KeyboardController keyboardController;
    public final EventCounter eventCounter;

    public MainPresenter(BootState bootState, StartupSequence startupSequence, OptionsHolder options, RootPresenter rootPresenter, WebTabsHolder webTabs, NavigationGuard navigationGuard, UpdateReceiver updateReceiver, MessageQueue messageQueue, TabController tabController, RouteResolver routeResolver, RequestQueue requestQueue, RootFrame rootFrame, DownloadStep downloadStep, PageAdapter pageAdapter, ContactSync contactSync, ValueBox nativeContactsBox, ConnectivityDiagnostics presenterDiagnostics, EngineProxy engineProxy, TextFormatter textFormatter, UpdateReceiver notificationReceiver, WelcomeLauncher welcomeLauncher, InitialPermissionsTask permissionsTask, NotificationCenter notificationCenter, OnboardingJournal onboardingJournal, HostNavigator hostNavigator, InboxLoader inboxLoader, WorkQueue workQueue, AgeGate ageGate, IntlHelper intlHelper, WebTabLoader webTabLoader, AnalyticsCollector analyticsCollector, IconProvider iconProvider, ValueBox maintenanceBox, OutageView outageView, ActivityBinder bottomNavBinder, SwitchHelper switchHelper, SwitchObserver switchObserver, HubHelper hubHelper, KeyboardController keyboardController, EventCounter eventCounter) {
        this.bootState = bootState;
        this.startupSequence = startupSequence;
        this.options = options;
        this.rootPresenter = rootPresenter;
        this.webTabs = webTabs;
        this.navigationGuard = navigationGuard;
        this.updateReceiver = updateReceiver;
        this.messageQueue = messageQueue;
        this.tabController = tabController;
        this.routeResolver = routeResolver;
        this.requestQueue = requestQueue;
        this.rootFrame = rootFrame;
        this.downloadStep = downloadStep;
        this.pageAdapter = pageAdapter;
        this.contactSync = contactSync;
        this.nativeContactsBox = nativeContactsBox;
        this.presenterDiagnostics = presenterDiagnostics;
        this.engineProxy = engineProxy;
        this.textFormatter = textFormatter;
        this.notificationReceiver = notificationReceiver;
        this.welcomeLauncher = welcomeLauncher;
        this.permissionsTask = permissionsTask;
        this.notificationCenter = notificationCenter;
        this.onboardingJournal = onboardingJournal;
        this.hostNavigator = hostNavigator;
        this.inboxLoader = inboxLoader;
        this.workQueue = workQueue;
        this.ageGate = ageGate;
        this.intlHelper = intlHelper;
        this.webTabLoader = webTabLoader;
        this.analyticsCollector = analyticsCollector;
        this.iconProvider = iconProvider;
        this.maintenanceBox = maintenanceBox;
        this.outageView = outageView;
        this.bottomNavBinder = bottomNavBinder;
        this.switchHelper = switchHelper;
        this.switchObserver = switchObserver;
        this.hubHelper = hubHelper;
        this.keyboardController = keyboardController;
        this.eventCounter = eventCounter;
    }
}
