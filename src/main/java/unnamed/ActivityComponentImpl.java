/*
 * Wires one activity's object graph. The constructor assembles a network of providers and
 * factories from the application-level component and the activity module. inject fills the fields
 * of an app-rating screen, and createMenuController builds a menu controller directly from fresh
 * concrete objects. The main chains are the connectivity diagnostics checks, the menu items, the
 * menu presenter and shortcut handling. Two forward providers start empty, are handed to the
 * factories that need them, and get their real delegate only at the end of the constructor; this
 * breaks the cycles between the menu presenter, the media and storage items and shortcuts. The
 * fields hold the providers that inject and the helper methods read later, so the constructor must
 * finish before either is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.apprating.ui.view.AppRatingStarsActivity;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarRepository;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarVisibility;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarVisibilityChecker;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * ActivityInjector is implemented only through inject. The public final fields keep the providers
 * and factories that later methods and other factories reuse, and each is fixed once the
 * constructor returns.
 */
public final class ActivityComponentImpl implements ActivityInjector {
    /**
     * Source of every application-wide provider, factory and getter used here. It is kept so that
     * inject, createLinkResolver and createMenuController can read from it after construction.
     */
    public final AppComponent3 appComponent;
    /**
     * Resolved by inject and wrapped in a SessionController. It is built from a
     * SessionComponentFactory over the analytics tracker and the OkHttpClient-typed provider,
     * together with the session registry provider.
     */
    public final InstanceProvider<SessionManager> sessionProvider;
    /**
     * Activity context taken from the activity module. Many factories below and each helper method
     * call get() on it, usually once per object they build.
     */
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ResourceHelper> resourceHelperProvider;
    /**
     * Must be assigned before navigatorProvider, which is built from it. inject and
     * createMenuController also resolve it directly to get the host Activity.
     */
    public final InstanceProvider<Activity> activityProvider;
    public final InstanceProvider<Navigator> navigatorProvider;
    /**
     * The check sources from here through wifiCheckProvider are all passed to the diagnostics
     * check list, which feeds the diagnostics manager.
     */
    public final ConnectivityCheckFactory connectivityCheckFactory;
    public final NetworkCheckFactory networkCheckFactory;
    /**
     * A single instance is shared as the telephony dependency of the SIM, mobile data state, APN,
     * roaming, signal and voice chains.
     */
    public final ServiceBackedFactory telephonyCheckFactory;
    public final TrackingFactory trackingFactory;
    public final SettingsIntentFactory settingsIntentFactory;
    public final InstanceProvider<MobileNetworkCheck> mobileNetworkCheckProvider;
    public final LinkedFactory mobileDataCheckFactory;
    public final ApnCheckFactory apnCheckFactory;
    public final CompositeFactory roamingCheckFactory;
    public final SignalCheckFactory signalCheckFactory;
    public final VoiceCheckFactory voiceCheckFactory;
    public final InstanceProvider<WifiCheck> wifiCheckProvider;
    /**
     * Built through the application's diagnosticsScope. inject resolves it, then either keeps it
     * or swaps in a no-op implementation depending on the tweak and stored settings.
     */
    public final InstanceProvider<ConnectivityDiagnosticsManager> diagnosticsProvider;
    /**
     * The factories from here through accountItemFactory are the menu item sources passed, in a
     * fixed order, to MenuItemsFactory.
     */
    public final HelpSectionFactory helpSectionFactory;
    public final LinkResolverFactory linkResolverFactory;
    public final ActionFactory actionFactory;
    public final CompositeFactory contactItemFactory;
    public final ServiceBackedFactory telephonyItemFactory;
    public final DeepLinkFactory deepLinkFactory;
    /**
     * Forward provider that stays empty until the constructor's last step installs a
     * ShortcutFactory. shortcutHandlerFactory and createMenuController's lazy shortcut value
     * receive it earlier, so it must not be resolved before the constructor ends.
     */
    public final DelegateProvider shortcutDelegate;
    public final ShortcutHandlerFactory shortcutHandlerFactory;
    public final LinkedFactory dataItemFactory;
    public final ProfileItemFactory profileItemFactory;
    public final AppInfoFactory appInfoFactory;
    public final AboutItemFactory aboutItemFactory;
    public final PrivacyItemFactory privacyItemFactory;
    public final NavigatorItemFactory accountItemFactory;
    /**
     * Forward provider for the menu presenter factory. The media picker and storage handler
     * factories take it before the presenter exists, and the presenter depends on those items
     * through the menu factory, so it can only be filled near the end of the constructor.
     */
    public final DelegateProvider menuPresenterDelegate;
    /**
     * Kept as a field because the media section factory wraps it and createMenuController reaches
     * it lazily.
     */
    public final MediaItemFactory mediaItemFactory;
    /**
     * A single instance is reused by the storage, cache and media cleanup factories, and
     * createMenuController wraps it lazily three times.
     */
    public final StorageHandlerFactory storageHandlerFactory;

    /**
     * Builds every provider in dependency order: a field or local must exist before a later
     * factory takes it. If the use of a field moved above its assignment, null would be passed in
     * its place; a local moved that way would not compile.
     */
    public ActivityComponentImpl(AppComponent3 appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        // These three helpers belong to this graph alone. The module feeds only the resource
        // helper, the lock goes only to the diagnostics check list, and the time source is shared
        // by the diagnostics timer and the timed navigation action.
        FeedbackModule composeUtils = new FeedbackModule();
        SharedLock sharedLock = new SharedLock(0);
        TimeSource timeSource = new TimeSource();
        InstanceProvider<AnalyticsTracker> analyticsTracker = appComponent.analyticsTrackerProvider;
        InstanceProvider<OkHttpClient> sessionStore = appComponent.sessionStoreProvider;
        // The session manager provider combines the app's tracker and client providers with the
        // session registry. Nothing else in the constructor reads it.
        sessionProvider = SessionModule.provideSessionManager(new SessionComponentFactory(analyticsTracker, sessionStore, 0), appComponent.sessionRegistryProvider);
        // Context must be assigned before the resource helper, and the activity provider before
        // the navigator, because each later provider is built from the earlier field.
        this.contextProvider = ActivityContextModule.provideContext(activityModule);
        this.resourceHelperProvider = ResourceHelperModule.provideResourceHelper(composeUtils, this.contextProvider);
        this.activityProvider = ActivityProviderModule.provideActivity(activityModule);
        this.navigatorProvider = NavigatorModule.provideNavigator(activityModule, this.activityProvider);
        InstanceProvider<PermissionChecker> permissionChecker = appComponent.permissionCheckerProvider;
        // Permission checks need the navigator. This is the first use of navigatorProvider, so it
        // relies on the field being assigned just above.
        PermissionCheckerFactory permissionCheckerFactory = new PermissionCheckerFactory(permissionChecker, this.navigatorProvider);
        InstanceProvider<NetworkMonitor> networkMonitor = appComponent.networkMonitorProvider;
        InstanceProvider<DiagnosticsConfig> diagnosticsConfig = appComponent.diagnosticsConfigProvider;
        // Connection state combines network monitoring, the diagnostics config and the permission
        // checks. Its only consumer is the connectivity check factory.
        ConnectionStateFactory connectionStateFactory = new ConnectionStateFactory(networkMonitor, diagnosticsConfig, permissionCheckerFactory);
        this.connectivityCheckFactory = new ConnectivityCheckFactory(connectionStateFactory, 2);
        this.networkCheckFactory = new NetworkCheckFactory(diagnosticsConfig, 1);
        InstanceProvider<Context> applicationContext = appComponent.applicationContextProvider;
        InstanceProvider<TelephonyManager> telephonyManager = appComponent.telephonyManagerProvider;
        // The application context and the telephony manager back this factory, whose single
        // instance is then reused by the SIM, mobile data, APN, roaming, signal and voice chains.
        this.telephonyCheckFactory = new ServiceBackedFactory(applicationContext, telephonyManager, 1);
        InstanceProvider<AnalyticsTracker> analyticsTracker1 = appComponent.analyticsTrackerProvider;
        this.trackingFactory = new TrackingFactory(analyticsTracker1, 0);
        InstanceProvider<Context> context = this.contextProvider;
        // A single settings intent factory serves the settings opener, the APN settings factory
        // and the settings screen factory below. It is also kept as a field.
        this.settingsIntentFactory = new SettingsIntentFactory(context);
        SettingsOpenerFactory settingsOpenerFactory = new SettingsOpenerFactory(context, this.settingsIntentFactory, 1);
        // The SIM check provider takes the telephony checks, tracking and a SIM state factory.
        // That SIM state factory combines the resource helper, tracking and the settings opener
        // built just above.
        this.mobileNetworkCheckProvider = SimCheckModule.provideSimCheck(this.telephonyCheckFactory, this.trackingFactory, new SimStateFactory(this.resourceHelperProvider, this.trackingFactory, settingsOpenerFactory));
        DeviceInfoFactory deviceInfoFactory = appComponent.deviceInfoFactory;
        DeviceInfoReaderFactory deviceInfoReaderFactory = new DeviceInfoReaderFactory(deviceInfoFactory, 1);
        // The diagnostics timer and the timed navigation action share the one TimeSource instance,
        // so both read the same source.
        DiagnosticsTimerFactory diagnosticsTimerFactory = new DiagnosticsTimerFactory(timeSource, deviceInfoReaderFactory, 0);
        InstanceProvider<Context> context1 = this.contextProvider;
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory(context1, 3);
        InstanceProvider<TelephonyManager> telephonyManager1 = appComponent.telephonyManagerProvider;
        InstanceProvider<SubscriptionManager> subscriptionManager = appComponent.subscriptionManagerProvider;
        SubscriptionInfoFactory subscriptionInfoFactory = new SubscriptionInfoFactory(telephonyManager1, subscriptionManager, 1);
        InstanceProvider<Navigator> navigator = this.navigatorProvider;
        NavigationActionFactory navigationActionFactory = new NavigationActionFactory(navigator, 1);
        TimedActionFactory timedActionFactory = new TimedActionFactory(timeSource, navigationActionFactory, 2);
        ServiceBackedFactory telephonyChecks = this.telephonyCheckFactory;
        // Mobile data state combines the timer, the context service, subscription info, the timed
        // navigation action and the telephony checks. The wifi check factory reuses it later.
        MobileDataStateFactory mobileDataStateFactory = new MobileDataStateFactory(diagnosticsTimerFactory, contextServiceFactory, subscriptionInfoFactory, timedActionFactory, telephonyChecks);
        InstanceProvider<NetworkTypeResolver> networkTypeResolver = appComponent.networkTypeResolverProvider;
        // Although mobileDataChecks is a local, it feeds three consumers: the linked mobile data
        // factory, and the signal and voice check factories.
        MobileDataCheckFactory mobileDataChecks = new MobileDataCheckFactory(networkTypeResolver, mobileDataStateFactory, subscriptionInfoFactory, 0);
        InstanceProvider<ResourceHelper> resourceHelper = this.resourceHelperProvider;
        TrackingFactory tracking = this.trackingFactory;
        MobileDataFixFactory mobileDataFixFactory = new MobileDataFixFactory(resourceHelper, navigator, tracking);
        // Pairs the mobile data checks with their fix factory and the network type resolver, and
        // exposes the result as the mobileDataCheckFactory field.
        this.mobileDataCheckFactory = new LinkedFactory(mobileDataChecks, mobileDataFixFactory, networkTypeResolver, 1);
        SettingsIntentFactory settingsIntents = this.settingsIntentFactory;
        // The APN and roaming checks each get a fix factory built from the resource helper, the
        // navigator, a settings-intent-based factory and tracking, plus the shared telephony
        // checks. The APN check also takes subscription info.
        ContextDependentFactory apnSettingsFactory = new ContextDependentFactory(context1, settingsIntents, 1);
        ApnFixFactory apnFixFactory = new ApnFixFactory(resourceHelper, navigator, apnSettingsFactory, tracking);
        this.apnCheckFactory = new ApnCheckFactory(apnFixFactory, telephonyChecks, subscriptionInfoFactory);
        SettingsScreenFactory settingsScreenFactory = new SettingsScreenFactory(context1, settingsIntents, 0);
        RoamingFixFactory roamingFixFactory = new RoamingFixFactory(resourceHelper, navigator, settingsScreenFactory, tracking);
        this.roamingCheckFactory = new CompositeFactory(roamingFixFactory, telephonyChecks);
        // Built from the networkCheckFactory field, so that field must already be set. The signal
        // fix factory is its only consumer.
        NetworkSettingsFactory networkSettingsFactory = new NetworkSettingsFactory(context1, this.networkCheckFactory, 1);
        InstanceProvider<DiagnosticsConfig> diagnosticsConfig1 = appComponent.diagnosticsConfigProvider;
        SignalFixFactory signalFixFactory = new SignalFixFactory(resourceHelper, navigator, networkSettingsFactory, diagnosticsConfig1, tracking);
        // The signal and voice checks both read the same telephony checks, mobile data checks,
        // network type resolver and diagnostics config provider, in different argument orders.
        this.signalCheckFactory = new SignalCheckFactory(signalFixFactory, telephonyChecks, mobileDataChecks, diagnosticsConfig1, networkTypeResolver);
        VoiceFixFactory voiceFixFactory = new VoiceFixFactory(resourceHelper, navigator, tracking);
        this.voiceCheckFactory = new VoiceCheckFactory(voiceFixFactory, telephonyChecks, mobileDataChecks, networkTypeResolver, diagnosticsConfig1);
        AppConfigFactory appConfig = appComponent.appConfigFactory;
        WifiManagerFactory wifiManager = appComponent.wifiManagerFactory;
        // Wifi state takes the telephony manager provider as well as the app config and the wifi
        // manager. The wifi check then adds the shared mobile data state, the network type
        // resolver and subscription info.
        WifiStateFactory wifiStateFactory = new WifiStateFactory(appConfig, wifiManager, telephonyManager1);
        WifiCheckFactory wifiCheckFactory = new WifiCheckFactory(wifiStateFactory, mobileDataStateFactory, networkTypeResolver, subscriptionInfoFactory);
        WifiFixFactory wifiFixFactory = new WifiFixFactory(navigator, resourceHelper, tracking);
        // The wifi check and the diagnostics manager are the two providers here built through
        // appComponent.diagnosticsScope. The other checks are plain factories.
        this.wifiCheckProvider = WifiCheckModule.provideWifiCheck(appComponent.diagnosticsScope, wifiCheckFactory, wifiFixFactory, diagnosticsConfig1);
        // Takes the shared lock plus all nine check sources above, from connectivity through wifi.
        // Every one of those fields must already be assigned.
        DiagnosticsCheckListFactory checkListFactory = new DiagnosticsCheckListFactory(sharedLock, this.connectivityCheckFactory, this.networkCheckFactory, this.mobileNetworkCheckProvider, this.mobileDataCheckFactory, this.apnCheckFactory, this.roamingCheckFactory, this.signalCheckFactory, this.voiceCheckFactory, this.wifiCheckProvider);
        InstanceProvider<DiagnosticsConfig> diagnosticsConfig2 = appComponent.diagnosticsConfigProvider;
        DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(diagnosticsConfig2, this.trackingFactory);
        ConfigurableFactory diagnosticsStoreFactory = new ConfigurableFactory(diagnosticsConfig2, 2);
        // TextLayoutProvider joins the check list, the reporter and the config-based store with
        // the diagnostics config. diagnosticsProvider wraps it, and inject resolves it later.
        TextLayoutProvider diagnosticsManagerFactory = new TextLayoutProvider(checkListFactory, reporterFactory, diagnosticsStoreFactory, diagnosticsConfig2);
        this.diagnosticsProvider = DiagnosticsModule.provideDiagnosticsManager(appComponent.diagnosticsScope, diagnosticsManagerFactory);
        InstanceProvider<Context> context2 = this.contextProvider;
        ProfileRepositoryFactory profileRepositoryFactory = appComponent.profileRepositoryFactory;
        RepositoryFactory accountManagerFactory = appComponent.accountManagerFactory;
        // The menu item chain starts here. Each factory from the help section through the contact
        // support entry is later passed, in order, to MenuItemsFactory.
        this.helpSectionFactory = new HelpSectionFactory(context2, profileRepositoryFactory, accountManagerFactory);
        LinkRulesFactory linkRules = appComponent.linkRulesFactory;
        InstanceProvider<LinkConfig> linkConfig = appComponent.linkConfigProvider;
        this.linkResolverFactory = new LinkResolverFactory(context2, this.resourceHelperProvider, linkRules, linkConfig);
        // The action factory needs the link resolver factory assigned just above. That same
        // instance also feeds the profile item and about link factories.
        actionFactory = new ActionFactory(context2, this.linkResolverFactory, 0);
        InstanceProvider<Context> applicationContext1 = appComponent.applicationContextProvider;
        ContactLookupFactory contactLookupFactory = new ContactLookupFactory(applicationContext1, 2);
        InstanceProvider<Navigator> navigator1 = this.navigatorProvider;
        NavigatorActionFactory navigatorActionFactory = new NavigatorActionFactory(navigator1, 1);
        ContactActionFactory contactActionFactory = new ContactActionFactory(navigatorActionFactory, context2, contactLookupFactory);
        // The contact item pairs the navigator with a contact action. That action looks contacts
        // up through the application context rather than the activity context.
        contactItemFactory = new CompositeFactory(navigator1, contactActionFactory);
        LookupFactory phoneDialerFactory = new LookupFactory(applicationContext1, 0);
        ContextDependentFactory dialerActionFactory = new ContextDependentFactory(context2, phoneDialerFactory, 2);
        telephonyItemFactory = new ServiceBackedFactory(navigator1, dialerActionFactory, 0);
        DeepLinkParserFactory deepLinkParserFactory = appComponent.deepLinkParserFactory;
        deepLinkFactory = new DeepLinkFactory(deepLinkParserFactory, 1);
        // Created empty and passed straight to shortcutHandlerFactory. Its real target is
        // installed as the constructor's final step.
        shortcutDelegate = new DelegateProvider<>();
        InstanceProvider<Navigator> navigator2 = this.navigatorProvider;
        shortcutHandlerFactory = new ShortcutHandlerFactory(navigator2, deepLinkFactory, shortcutDelegate);
        InstanceProvider<AnalyticsTracker> analyticsTracker2 = appComponent.analyticsTrackerProvider;
        ContextServiceFactory dataUsageTrackerFactory = new ContextServiceFactory(analyticsTracker2, 1);
        KeyPhraseFactory keyPhraseFactory = appComponent.keyPhraseFactory;
        KeyPhraseReaderFactory keyPhraseReaderFactory = new KeyPhraseReaderFactory(keyPhraseFactory, 1);
        InstanceProvider<TweakRepository> tweakRepository = appComponent.tweakRepositoryProvider;
        // The tweak check combines the key phrase reader with the tweak repository. The data item
        // factory then uses it together with a tracker-backed context service factory.
        TweakCheckFactory tweakCheckFactory = new TweakCheckFactory(keyPhraseReaderFactory, tweakRepository, 1);
        InstanceProvider<Context> context3 = this.contextProvider;
        dataItemFactory = new LinkedFactory(context3, dataUsageTrackerFactory, tweakCheckFactory, 0);
        LinkResolverFactory linkResolvers = this.linkResolverFactory;
        profileItemFactory = new ProfileItemFactory(navigator2, linkResolvers, 0);
        SettingsRepositoryFactory settingsRepositoryFactory = appComponent.settingsRepositoryFactory;
        // About links read a settings value through two layered factories and combine it with the
        // shared link resolvers and the app's URL factory.
        SettingsReaderFactory settingsReaderFactory = new SettingsReaderFactory(settingsRepositoryFactory, 4);
        SettingsValueFactory settingsValueFactory = new SettingsValueFactory(settingsReaderFactory, 1);
        UrlFactory urlFactory = appComponent.urlFactory;
        AboutLinkFactory aboutLinkFactory = new AboutLinkFactory(settingsValueFactory, linkResolvers, urlFactory);
        VersionInfoFactory versionInfoFactory = new VersionInfoFactory(context3, 4);
        LicensesFactory licensesFactory = new LicensesFactory(context3, 3);
        TermsFactory termsFactory = new TermsFactory(context3, 2);
        // Kept as a field because the about item factory and the menu factory both take this same
        // instance.
        appInfoFactory = new AppInfoFactory(context3, 4);
        DelegateProvider legalRepositoryProvider = appComponent.legalRepositoryProvider;
        FormatterFactory formatterFactory = appComponent.formatterFactory;
        aboutItemFactory = new AboutItemFactory(context3, aboutLinkFactory, versionInfoFactory, licensesFactory, legalRepositoryProvider, termsFactory, formatterFactory, appInfoFactory);
        privacyItemFactory = new PrivacyItemFactory(context3, 0);
        AccountInfoFactory accountInfoFactory = appComponent.accountInfoFactory;
        AccountScreenFactory accountScreenFactory = new AccountScreenFactory(context3, accountInfoFactory, 1);
        accountItemFactory = new NavigatorItemFactory(navigator2, accountScreenFactory, 2);
        // Created empty so that the media picker and storage handler factories can be built before
        // the presenter they point to exists.
        menuPresenterDelegate = new DelegateProvider<>();
        AppLifecycleFactory appLifecycleFactory = appComponent.appLifecycleFactory;
        MediaPickerFactory mediaPickerFactory = new MediaPickerFactory(appLifecycleFactory, menuPresenterDelegate);
        InstanceProvider<Context> context4 = this.contextProvider;
        FileProviderFactory fileProviderFactory = new FileProviderFactory(context4, 0);
        MediaStorageFactory mediaStorageFactory = new MediaStorageFactory(appLifecycleFactory, fileProviderFactory, 2);
        MediaFactory mediaFactory = appComponent.mediaFactory;
        // The media item factory is assigned to a field and also wrapped by the media section,
        // which adds the media repository.
        mediaItemFactory = new MediaItemFactory(context4, mediaPickerFactory, mediaFactory, mediaStorageFactory);
        MediaRepositoryFactory mediaRepositoryFactory = appComponent.mediaRepositoryFactory;
        MediaSectionFactory mediaSectionFactory = new MediaSectionFactory(mediaItemFactory, mediaRepositoryFactory);
        ClipboardHelperFactory clipboardHelperFactory = new ClipboardHelperFactory(context4, 2);
        InstanceProvider<Navigator> navigator3 = this.navigatorProvider;
        ClipboardFactory clipboardFactory = appComponent.clipboardFactory;
        CopyItemFactory copyItemFactory = new CopyItemFactory(navigator3, clipboardHelperFactory, clipboardFactory);
        InstanceProvider<TweakRepository> tweakRepository1 = appComponent.tweakRepositoryProvider;
        TweakSettingsFactory tweakSettingsFactory = new TweakSettingsFactory(context4, tweakRepository1, 1);
        ContextDependentFactory settingsEntryFactory = new ContextDependentFactory(context4, tweakSettingsFactory, 0);
        ShareFactory shareFactory = appComponent.shareFactory;
        ShareItemFactory shareItemFactory = new ShareItemFactory(navigator3, context4, shareFactory);
        InstanceProvider<StorageStats> storageStats = appComponent.storageStatsProvider;
        // A separate AppInfoFactory instance over the storage stats provider, distinct from the
        // appInfoFactory field. Only the storage cleanup factory uses it.
        AppInfoFactory storageStatsReaderFactory = new AppInfoFactory(storageStats, 1);
        StorageFactory storageFactory = appComponent.storageFactory;
        // A single storage handler factory holds the still-empty presenter delegate. The storage,
        // cache and media cleanup factories all share it.
        storageHandlerFactory = new StorageHandlerFactory(storageFactory, menuPresenterDelegate, 1);
        DelegateProvider storageManager = appComponent.storageManagerProvider;
        StorageCleanupFactory storageCleanupFactory = new StorageCleanupFactory(storageManager, context4, storageStatsReaderFactory, storageHandlerFactory, 1);
        CacheCleanupFactory cacheCleanupFactory = new CacheCleanupFactory(storageManager, context4, storageHandlerFactory);
        MediaCleanupFactory mediaCleanupFactory = new MediaCleanupFactory(storageManager, context4, storageHandlerFactory);
        StorageItemFactory storageItemFactory = new StorageItemFactory(storageCleanupFactory, cacheCleanupFactory, mediaCleanupFactory);
        InstanceProvider<Activity> activity = this.activityProvider;
        // A single activity service factory over the activity provider backs both the navigator
        // item factory and the navigator entry factory.
        ActivityServiceFactory activityServiceFactory = new ActivityServiceFactory(activity, 2);
        NavigatorItemFactory navigatorItemFactory = new NavigatorItemFactory(navigator3, activityServiceFactory, 0);
        NavigatorEntryFactory navigatorEntryFactory = new NavigatorEntryFactory(navigator3, activityServiceFactory, 2);
        InstanceProvider<BottomNavBarRepository> bottomNavBarRepository = appComponent.bottomNavBarProvider;
        // Bottom nav bar state and tabs both read the same repository provider. Visibility comes
        // instead from the nav bar repository factory, through a lookup factory and a formatter
        // factory.
        BottomNavBarStateFactory bottomNavBarStateFactory = new BottomNavBarStateFactory(bottomNavBarRepository, 0);
        BottomNavBarTabsFactory bottomNavBarTabsFactory = new BottomNavBarTabsFactory(bottomNavBarRepository);
        TabConfigFactory tabConfigFactory = new TabConfigFactory(bottomNavBarTabsFactory, 2);
        RepositoryFactory navBarRepositoryFactory = appComponent.navBarRepositoryFactory;
        LookupFactory navBarLookupFactory = new LookupFactory(navBarRepositoryFactory, 1);
        FormatterFactory navBarVisibilityFactory = new FormatterFactory(navBarLookupFactory, 0);
        NavBarItemFactory navBarItemFactory = new NavBarItemFactory(context4, bottomNavBarStateFactory, navBarRepositoryFactory, tabConfigFactory, navBarVisibilityFactory);
        ConfigurableFactory configurableItemFactory = new ConfigurableFactory(context4, 0);
        PreferencesFactory preferencesFactory = new PreferencesFactory(context4, 0);
        // The subscription, view and notification items share one preferences reader factory,
        // built over a preferences factory.
        PreferencesReaderFactory preferencesReaderFactory = new PreferencesReaderFactory(preferencesFactory, 1);
        DialogFactory dialogFactory = new DialogFactory(context4, 4);
        BillingFactory billingFactory = appComponent.billingFactory;
        SubscriptionItemFactory subscriptionItemFactory = new SubscriptionItemFactory(navigator3, billingFactory, preferencesReaderFactory, dialogFactory);
        ViewFactory viewItemFactory = new ViewFactory(navigator3, preferencesReaderFactory, 6);
        NotificationItemFactory notificationItemFactory = new NotificationItemFactory(navigator3, preferencesReaderFactory, 1);
        ContactSupportFactory contactSupportFactory = new ContactSupportFactory(context4);
        NavigatorEntryFactory contactSupportItemFactory = new NavigatorEntryFactory(context4, contactSupportFactory, 3);
        AppVariantFactory appVariantFactory = appComponent.appVariantFactory;
        // Argument order must match MenuItemsFactory's parameters. createMenuController passes its
        // concrete items to MenuItemsFactory.buildItems in the same order, from the app variant
        // through contact support.
        MenuItemsFactory menuItemsFactory = new MenuItemsFactory(appVariantFactory, this.helpSectionFactory, actionFactory, contactItemFactory, telephonyItemFactory, shortcutHandlerFactory, dataItemFactory, profileItemFactory, aboutItemFactory, privacyItemFactory, accountItemFactory, mediaSectionFactory, copyItemFactory, settingsEntryFactory, shareItemFactory, storageItemFactory, navigatorItemFactory, navigatorEntryFactory, navBarItemFactory, configurableItemFactory, subscriptionItemFactory, viewItemFactory, notificationItemFactory,
                contactSupportItemFactory);
        MenuNavigatorFactory menuNavigatorFactory = new MenuNavigatorFactory(navigator3, 0);
        AppUpdateFactory appUpdateFactory = new AppUpdateFactory(context4, 2);
        InstanceProvider<AnalyticsTracker> analyticsTracker3 = appComponent.analyticsTrackerProvider;
        EventBusFactory eventBusFactory = new EventBusFactory(analyticsTracker3, 1);
        DelegateProvider legalRepositoryProvider1 = appComponent.legalRepositoryProvider;
        MenuConfigFactory menuConfigFactory = appComponent.menuConfigFactory;
        RepositoryFactory accountManagerFactory1 = appComponent.accountManagerFactory;
        InstanceProvider<Resources> resources = appComponent.resourcesProvider;
        FormatterFactory formatterFactory1 = appComponent.formatterFactory;
        // The menu factory combines the item list with legal, config, navigation, account, update,
        // event bus, resources, formatter and app info sources. Its only consumer is the presenter
        // factory below.
        MenuFactory menuFactory = new MenuFactory(menuItemsFactory, legalRepositoryProvider1, menuConfigFactory, menuNavigatorFactory, accountManagerFactory1, appUpdateFactory, eventBusFactory, resources, formatterFactory1, appInfoFactory);
        UserProfileFactory userProfileFactory = appComponent.userProfileFactory;
        AvatarFactory avatarFactory = appComponent.avatarFactory;
        ProfileHeaderFactory profileHeaderFactory = new ProfileHeaderFactory(userProfileFactory, avatarFactory);
        ContactsFactory contactsFactory = appComponent.contactsFactory;
        AccountsFactory accountsFactory = appComponent.accountsFactory;
        AnalyticsFactory analyticsFactory = appComponent.analyticsFactory;
        // The header model combines contacts, the profile header, accounts and analytics. The
        // header view factory then adds the profile photo, the image cache and loader factories,
        // and the application context.
        HeaderModelFactory headerModelFactory = new HeaderModelFactory(contactsFactory, profileHeaderFactory, accountsFactory, analyticsFactory);
        UserSettingsFactory userSettingsFactory = appComponent.userSettingsFactory;
        SettingsStateFactory settingsStateFactory = new SettingsStateFactory(userSettingsFactory, 2);
        PhotoFactory photoFactory = new PhotoFactory(context4, 1);
        ProfilePhotoFactory profilePhotoFactory = new ProfilePhotoFactory(settingsStateFactory, photoFactory);
        ImageLoaderFactory imageLoaderFactory = appComponent.imageLoaderFactory;
        CacheFactory cacheFactory = appComponent.cacheFactory;
        ImageCacheFactory imageCacheFactory = new ImageCacheFactory(imageLoaderFactory, cacheFactory);
        InstanceProvider<Context> applicationContext2 = appComponent.applicationContextProvider;
        HeaderViewFactory headerViewFactory = new HeaderViewFactory(headerModelFactory, profilePhotoFactory, applicationContext2, userProfileFactory, imageCacheFactory, imageLoaderFactory);
        // The header view holder pairs the activity provider with the header view factory and is
        // passed to the menu presenter factory.
        ViewFactory headerViewHolderFactory = new ViewFactory(activity, headerViewFactory, 5);
        PushFactory pushFactory = appComponent.pushFactory;
        InstanceProvider<NotificationSettings> notificationSettings = appComponent.notificationSettingsProvider;
        // Notification state combines the push factory with the notification settings provider.
        // The chat badge counter is a RepositoryFactory over the chat repository provider.
        NotificationStateFactory notificationStateFactory = new NotificationStateFactory(pushFactory, notificationSettings);
        InstanceProvider<ChatRepository> chatRepository = appComponent.chatRepositoryProvider;
        RepositoryFactory chatBadgeCounterFactory = new RepositoryFactory(chatRepository, 6);
        ProfileRepositoryFactory profileRepositoryFactory1 = appComponent.profileRepositoryFactory;
        SessionComponentFactory sessionComponentFactory = appComponent.sessionComponentFactory;
        DialogFactory dialogFactory1 = appComponent.dialogFactory;
        // Filling the presenter delegate closes the cycle. From here on, the media picker and
        // storage handler factories can resolve the presenter through it.
        DelegateProvider.setDelegate(menuPresenterDelegate, new MenuPresenterFactory(menuFactory, profileRepositoryFactory1, accountManagerFactory1, headerViewHolderFactory, sessionComponentFactory, notificationStateFactory, chatBadgeCounterFactory, dialogFactory1));
        LoggerFactory loggerFactory = appComponent.loggerFactory;
        EventBusFactory eventBusFactory1 = appComponent.eventBusFactory;
        // Installed last. It receives menuPresenterDelegate as a provider, and the handler factory
        // built earlier reaches it through shortcutDelegate, so both forward providers are filled
        // once the constructor returns.
        DelegateProvider.setDelegate(shortcutDelegate, new ShortcutFactory(loggerFactory, menuPresenterDelegate, eventBusFactory1));
    }

    /**
     * Builds a new LinkResolver on each call from the current context, resource helper, link rules
     * and link config. createMenuController calls it three times, giving the action, profile and
     * about items separate resolvers.
     */
    public final LinkResolver createLinkResolver() {
        AppComponent3 component = appComponent;
        return new LinkResolver(contextProvider.get(), resourceHelperProvider.get(), component.getLinkRules(), component.linkConfigProvider.get());
    }

    /**
     * Each call returns a new launcher over a new intent builder. The subscription, view and
     * notification items in createMenuController each get their own.
     */
    public final SettingsLauncher createSettingsLauncher() {
        return new SettingsLauncher(new SettingsIntentBuilder(contextProvider.get()));
    }

    @Override
    public final void inject(Object target) {
        // The target is cast first, so any object that is not an AppRatingStarsActivity throws
        // ClassCastException before any field is set.
        AppRatingStarsActivity activity = (AppRatingStarsActivity) target;
        AppComponent3 component = appComponent;
        activity.appRatingRepository = component.appRatingRepositoryProvider.get();
        SessionManager sessionManager = sessionProvider.get();
        // Controllers, the view helper and the compressor are built fresh for each injection.
        // Repositories, the scheduler and the trackers come from app providers.
        activity.sessionController = new SessionController(sessionManager);
        activity.scheduler = component.schedulerProvider.get();
        activity.viewHelper = new ViewHelper();
        ResourceHelper resourceHelper = resourceHelperProvider.get();
        activity.resourceController = new ResourceController(resourceHelper);
        Activity hostActivity = activityProvider.get();
        activity.activityLauncher = new ActivityLauncher(hostActivity);
        PhotoStorage photoStorage = component.photoStorageProvider.get();
        activity.photoStorage = new ValueHolder(photoStorage);
        // The photo storage provider is resolved twice: once for the plain holder and once for the
        // storage named "capturedPhoto".
        activity.capturedPhotoStorage = PhotoStorageModule.provideNamedStorage(component.photoStorageProvider.get(), "capturedPhoto");
        activity.imageCompressor = new ImageCompressor();
        TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
        DiagnosticsConfig diagnosticsConfig = component.diagnosticsConfigProvider.get();
        DiagnosticsConfigReader configReader = new DiagnosticsConfigReader(diagnosticsConfig);
        // checkNotNull throws NullPointerException naming the dependency when it is null, so the
        // tweak lookup below never runs on a missing repository or manager.
        Intrinsics.checkNotNull(tweakRepository, "tweakRepository");
        // The manager is resolved even when diagnostics end up disabled, so any cost of creating
        // it is paid either way.
        ConnectivityDiagnostics diagnosticsManager = diagnosticsProvider.get();
        Intrinsics.checkNotNull(diagnosticsManager, "connectivityDiagnosticsManager");
        // A non-null tweak value overrides the stored settings and must be a Boolean, because it
        // is cast below.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Without a tweak value, the stored diagnostics settings decide
        if (enabled == null) {
            DiagnosticsSettings settings = configReader.read();
            // If the settings are null too, diagnostics default to off. Example: with the tweak
            // null and settings.enabled true, the real manager is kept; with the tweak false, NoOp
            // is used even if the settings enable it.
            enabled = settings != null ? settings.enabled : false;
        }
        // Disabled diagnostics are replaced by a no-op implementation
        ConnectivityDiagnostics connectivityDiagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        // The activity keeps whichever implementation was chosen here; a later change to the tweak
        // does not affect this instance.
        activity.connectivityDiagnostics = new ValueHolder(connectivityDiagnostics);
        activity.ratingTracker = component.ratingTrackerProvider.get();
        activity.ratingConfig = component.ratingConfigProvider.get();
        activity.permissionsHelper = component.getPermissionsHelper();
        Context applicationContext = component.applicationContextProvider.get();
        // Holds the application context, not the activity context, so it does not tie the holder
        // to this activity.
        activity.contextHolder = new ContextHolder(applicationContext, 0);
        AppRatingStore ratingStore = component.appRatingStoreProvider.get();
        // storeReader and the two RatingPromptPolicy instances each read the rating store through
        // their own get() call, three in total.
        RatingStoreReader storeReader = new RatingStoreReader(ratingStore);
        Context context = contextProvider.get();
        PlayStoreIntentFactory playStoreIntentFactory = new PlayStoreIntentFactory(context);
        PlayStoreOpener playStoreOpener = new PlayStoreOpener(playStoreIntentFactory);
        // Three separate createMenuController calls give the router's binding, the presenter and
        // the second binding their own MenuController. Each one builds a full new menu graph.
        MenuController menuController = createMenuController();
        MainThreadExecutor executor = new MainThreadExecutor();
        MenuControllerBinding binding = new MenuControllerBinding(menuController, executor);
        PlayStoreHelper playStoreHelper = component.getPlayStoreHelper();
        StoreAvailabilityChecker availabilityChecker = new StoreAvailabilityChecker(playStoreHelper);
        AppRatingStore ratingStore1 = component.appRatingStoreProvider.get();
        RatingPromptPolicy promptPolicy = new RatingPromptPolicy(ratingStore1);
        // The router is built from the first menu binding, the store availability checker and one
        // prompt policy. A second policy instance goes straight to the presenter.
        RatingRouter router = new RatingRouter(binding, availabilityChecker, promptPolicy);
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        RatingAnalytics ratingAnalytics = new RatingAnalytics(analyticsTracker);
        AppRatingStore ratingStore2 = component.appRatingStoreProvider.get();
        RatingPromptPolicy promptPolicy1 = new RatingPromptPolicy(ratingStore2);
        MenuController menuController1 = createMenuController();
        FeedbackRepository feedbackRepository = component.feedbackRepositoryProvider.get();
        DocumentViewer documentViewer = new DocumentViewer(feedbackRepository);
        MenuController menuController2 = createMenuController();
        MainThreadExecutor executor1 = new MainThreadExecutor();
        MenuControllerBinding binding1 = new MenuControllerBinding(menuController2, executor1);
        RatingDialogState dialogState = new RatingDialogState();
        Navigator navigator = navigatorProvider.get();
        // The presenter takes its collaborators in this fixed order. The navigator is resolved
        // last from navigatorProvider.
        activity.presenter = new AppRatingPresenter(storeReader, playStoreOpener, router, ratingAnalytics, promptPolicy1, menuController1, documentViewer, binding1, dialogState, navigator);
    }

    /**
     * Builds a menu graph from concrete objects rather than the constructor's factories and
     * returns a new MenuController on every call. contextProvider and navigatorProvider are
     * resolved anew for each item. The shortcut delegate, the media item factory and the storage
     * handler factory are reached through LazyProviders.lazy wrappers.
     */
    public final MenuController createMenuController() {
        AppComponent3 component = appComponent;
        CrashReporter crashReporter = component.crashReporter;
        AppVariantFactory appVariantFactory = component.appVariantFactory;
        Context context = contextProvider.get();
        ProfileRepository profileRepository = component.getProfileRepository();
        AccountManager accountManager = component.getAccountManager();
        // The help section item reads profile and account data through the component getters, not
        // through providers.
        HelpSectionItem helpSectionItem = new HelpSectionItem(context, profileRepository, accountManager);
        Context context1 = contextProvider.get();
        LinkResolver linkResolver = createLinkResolver();
        ActionItem actionItem = new ActionItem(context1, linkResolver);
        Navigator navigator = navigatorProvider.get();
        Context context2 = contextProvider.get();
        Context context3 = component.applicationContextProvider.get();
        // The contact lookup and the phone dialer use the application context, while the items
        // themselves take the activity context.
        ContactLookup contactLookup = new ContactLookup(context3);
        Navigator navigator1 = navigatorProvider.get();
        NavigatorAction navigatorAction = new NavigatorAction(navigator1);
        ContactAction contactAction = new ContactAction(context2, contactLookup, navigatorAction);
        ContactItem contactItem = new ContactItem(navigator, contactAction);
        Navigator navigator2 = navigatorProvider.get();
        Context context4 = contextProvider.get();
        PhoneDialer phoneDialer = new PhoneDialer(component.applicationContextProvider.get());
        DialerAction dialerAction = new DialerAction(context4, phoneDialer);
        TelephonyItem telephonyItem = new TelephonyItem(navigator2, dialerAction);
        Navigator navigator3 = navigatorProvider.get();
        ShortcutStore shortcutStore = component.getShortcutStore();
        ShortcutReader shortcutReader = new ShortcutReader(shortcutStore);
        // Lazy wrapper over shortcutDelegate. It must only be resolved after the constructor has
        // installed the ShortcutFactory.
        LazyValue lazyShortcuts = LazyProviders.lazy(shortcutDelegate);
        ShortcutHandler shortcutHandler = new ShortcutHandler(navigator3, shortcutReader, lazyShortcuts);
        Context context5 = contextProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        DataUsageTracker dataUsageTracker = new DataUsageTracker(analyticsTracker);
        DataUsageCalculator dataUsageCalculator = new DataUsageCalculator();
        DataUsageFormatter dataUsageFormatter = new DataUsageFormatter(dataUsageCalculator);
        TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
        DataUsageChecker dataUsageChecker = new DataUsageChecker(dataUsageFormatter, tweakRepository);
        // The data item combines a tracker, a formatter over a fresh calculator, and a usage
        // checker that also reads the tweak repository.
        DataItem dataItem = new DataItem(context5, dataUsageTracker, dataUsageChecker);
        Navigator navigator4 = navigatorProvider.get();
        LinkResolver linkResolver1 = createLinkResolver();
        ProfileItem profileItem = new ProfileItem(navigator4, linkResolver1);
        Context context6 = contextProvider.get();
        AboutConfig aboutConfig = component.getAboutConfig();
        AboutConfigReader aboutConfigReader = new AboutConfigReader(aboutConfig);
        // The about config reader is wrapped in a new ActivityModule instance, which the about
        // link item takes together with a link resolver and the version provider.
        ActivityModule aboutModule = new ActivityModule(aboutConfigReader);
        LinkResolver linkResolver2 = createLinkResolver();
        VersionProvider versionProvider = component.getVersionProvider();
        AboutLinkItem aboutLinkItem = new AboutLinkItem(aboutModule, linkResolver2, versionProvider);
        Context context7 = contextProvider.get();
        VersionInfo versionInfo = new VersionInfo(context7);
        Context context8 = contextProvider.get();
        LicensesItem licensesItem = new LicensesItem(context8);
        LegalRepository legalRepository = component.getLegalRepository();
        Context context9 = contextProvider.get();
        DocumentViewer documentViewer = new DocumentViewer(context9);
        LicenseRepository licenseRepository = component.getLicenseRepository();
        Context context10 = contextProvider.get();
        AppInfo appInfo = new AppInfo(context10);
        // The about item gathers the link item, version info, licenses, the legal and license
        // repositories, a document viewer and app info, each built from its own
        // contextProvider.get() call.
        AboutItem aboutItem = new AboutItem(context6, aboutLinkItem, versionInfo, licensesItem, legalRepository, documentViewer, licenseRepository, appInfo);
        Context context11 = contextProvider.get();
        PrivacyItem privacyItem = new PrivacyItem(context11);
        Navigator navigator5 = navigatorProvider.get();
        Context context12 = contextProvider.get();
        PrivacySettings privacySettings = component.getPrivacySettings();
        AccountScreen accountScreen = new AccountScreen(context12, privacySettings);
        AccountItem accountItem = new AccountItem(navigator5, accountScreen);
        MediaPicker mediaPicker = new MediaPicker();
        // The media section reaches the media item factory lazily. That factory's picker in turn
        // depends on menuPresenterDelegate.
        LazyValue lazyMediaItem = LazyProviders.lazy(mediaItemFactory);
        MediaRepository mediaRepository = component.getMediaRepository();
        MediaSection mediaSection = new MediaSection(mediaPicker, lazyMediaItem, mediaRepository);
        Navigator navigator6 = navigatorProvider.get();
        Context context13 = contextProvider.get();
        ClipboardHelper clipboardHelper = new ClipboardHelper(context13);
        ClipboardFormatter clipboardFormatter = new ClipboardFormatter();
        CopyItem copyItem = new CopyItem(navigator6, clipboardHelper, clipboardFormatter);
        Context context14 = contextProvider.get();
        Context context15 = contextProvider.get();
        TweakRepository tweakRepository1 = component.tweakRepositoryProvider.get();
        TweakSettings tweakSettings = new TweakSettings(context15, tweakRepository1);
        SettingsEntry settingsEntry = new SettingsEntry(context14, tweakSettings);
        Navigator navigator7 = navigatorProvider.get();
        Context context16 = contextProvider.get();
        ShareFormatter shareFormatter = new ShareFormatter();
        ShareItem shareItem = new ShareItem(navigator7, context16, shareFormatter);
        // The storage manager provider is untyped, so each result is cast. Three get() calls feed
        // the three cleanups, each with its own lazy wrapper over the single
        // storageHandlerFactory.
        StorageManager storageManager = (StorageManager) component.storageManagerProvider.get();
        Context context17 = contextProvider.get();
        StorageStats storageStats = component.storageStatsProvider.get();
        StorageStatsReader storageStatsReader = new StorageStatsReader(storageStats);
        LazyValue lazyStorageHandler = LazyProviders.lazy(storageHandlerFactory);
        StorageCleanup storageCleanup = new StorageCleanup(storageManager, context17, storageStatsReader, lazyStorageHandler);
        StorageManager storageManager1 = (StorageManager) component.storageManagerProvider.get();
        Context context18 = contextProvider.get();
        LazyValue lazyStorageHandler1 = LazyProviders.lazy(storageHandlerFactory);
        CacheCleanup cacheCleanup = new CacheCleanup(storageManager1, context18, lazyStorageHandler1);
        StorageManager storageManager2 = (StorageManager) component.storageManagerProvider.get();
        Context context19 = contextProvider.get();
        LazyValue lazyStorageHandler2 = LazyProviders.lazy(storageHandlerFactory);
        MediaCleanup mediaCleanup = new MediaCleanup(storageManager2, context19, lazyStorageHandler2);
        StorageItem storageItem = new StorageItem(storageCleanup, cacheCleanup, mediaCleanup);
        Navigator navigator8 = navigatorProvider.get();
        Activity activity = this.activityProvider.get();
        IntentFlags intentFlags = new IntentFlags();
        // The navigator item and the navigator entry each build their own ActivityService and
        // IntentFlags pair, plus a separate IntentFlags for the item itself.
        ActivityService activityService = new ActivityService(activity, intentFlags);
        IntentFlags intentFlags1 = new IntentFlags();
        NavigatorItem navigatorItem = new NavigatorItem(navigator8, activityService, intentFlags1);
        Navigator navigator9 = navigatorProvider.get();
        Activity activity1 = this.activityProvider.get();
        IntentFlags intentFlags2 = new IntentFlags();
        ActivityService activityService1 = new ActivityService(activity1, intentFlags2);
        IntentFlags intentFlags3 = new IntentFlags();
        NavigatorEntry navigatorEntry = new NavigatorEntry(navigator9, activityService1, intentFlags3);
        Context context20 = contextProvider.get();
        MainThreadExecutor executor = new MainThreadExecutor();
        BottomNavBarRepository bottomNavBarRepository = component.bottomNavBarProvider.get();
        BottomNavBarState bottomNavBarState = new BottomNavBarState(bottomNavBarRepository);
        NavBarConfig navBarConfig = component.getNavBarConfig();
        BottomNavBarRepository bottomNavBarRepository1 = component.bottomNavBarProvider.get();
        BottomNavBarTabs bottomNavBarTabs = new BottomNavBarTabs(bottomNavBarRepository1);
        TabConfig tabConfig = new TabConfig(bottomNavBarTabs);
        NavBarConfig navBarConfig1 = component.getNavBarConfig();
        BottomNavBarVisibility visibility = new BottomNavBarVisibility(navBarConfig1);
        BottomNavBarVisibilityChecker visibilityChecker = new BottomNavBarVisibilityChecker(visibility);
        // The nav bar item calls getNavBarConfig twice, once directly and once for visibility, and
        // reads the bottom nav bar repository twice, for state and for tabs.
        NavBarItem navBarItem = new NavBarItem(context20, executor, bottomNavBarState, navBarConfig, tabConfig, visibilityChecker);
        Context context21 = contextProvider.get();
        ConfigurableItem configurableItem = new ConfigurableItem(context21);
        Navigator navigator10 = navigatorProvider.get();
        BillingRepository billingRepository = component.getBillingRepository();
        SettingsLauncher settingsLauncher = createSettingsLauncher();
        Context context22 = contextProvider.get();
        Preferences preferences = new Preferences(context22);
        // The subscription, view and notification items each get a new SettingsLauncher from
        // createSettingsLauncher. Only the subscription item also takes billing and preferences.
        SubscriptionItem subscriptionItem = new SubscriptionItem(navigator10, billingRepository, settingsLauncher, preferences);
        Navigator navigator11 = navigatorProvider.get();
        SettingsLauncher settingsLauncher1 = createSettingsLauncher();
        ViewItem viewItem = new ViewItem(navigator11, settingsLauncher1);
        Navigator navigator12 = navigatorProvider.get();
        SettingsLauncher settingsLauncher2 = createSettingsLauncher();
        NotificationItem notificationItem = new NotificationItem(navigator12, settingsLauncher2);
        Context context23 = contextProvider.get();
        Context context24 = contextProvider.get();
        ContactSupport contactSupport = new ContactSupport(context24);
        // The items must stay in this order to match the buildItems parameters and the
        // constructor's MenuItemsFactory arguments. The contact support item is built inline as
        // the last one.
        ArrayList list = MenuItemsFactory.buildItems(appVariantFactory, helpSectionItem, actionItem, contactItem, telephonyItem, shortcutHandler, dataItem, profileItem, aboutItem, privacyItem, accountItem, mediaSection, copyItem, settingsEntry, shareItem, storageItem, navigatorItem, navigatorEntry, navBarItem, configurableItem, subscriptionItem, viewItem,
                notificationItem, new ContactSupportItem(context23, contactSupport));
        LegalRepository legalRepository1 = component.getLegalRepository();
        MenuConfig menuConfig = component.getMenuConfig();
        Navigator navigator13 = navigatorProvider.get();
        MenuNavigator menuNavigator = new MenuNavigator(navigator13);
        AccountManager accountManager1 = component.getAccountManager();
        Context context25 = contextProvider.get();
        AppUpdate appUpdate = new AppUpdate(context25);
        AnalyticsTracker analyticsTracker1 = component.analyticsTrackerProvider.get();
        EventBus eventBus = new EventBus(analyticsTracker1);
        Resources resources = component.resourcesProvider.get();
        LicenseRepository licenseRepository1 = component.getLicenseRepository();
        Context context26 = contextProvider.get();
        AppInfo appInfo1 = new AppInfo(context26);
        // MenuModel takes the built item list plus legal, config, navigation, account, update,
        // event, resources, license and app info sources, each freshly resolved.
        MenuModel menuModel = new MenuModel(list, legalRepository1, menuConfig, menuNavigator, accountManager1, appUpdate, eventBus, resources, licenseRepository1, appInfo1);
        ProfileRepository profileRepository1 = component.getProfileRepository();
        AccountManager accountManager2 = component.getAccountManager();
        Activity activity2 = this.activityProvider.get();
        ContactsRepository contactsRepository = component.getContactsRepository();
        UserRepository userRepository = component.getUserRepository();
        AvatarRepository avatarRepository = component.getAvatarRepository();
        ProfileHeader profileHeader = new ProfileHeader(userRepository, avatarRepository);
        AccountsRepository accountsRepository = component.getAccountsRepository();
        AnalyticsRepository analyticsRepository = component.getAnalyticsRepository();
        HeaderModel headerModel = new HeaderModel(contactsRepository, profileHeader, accountsRepository, analyticsRepository);
        NameFormatter nameFormatter = new NameFormatter();
        StatusFormatter statusFormatter = new StatusFormatter();
        StatusIconMapper statusIconMapper = new StatusIconMapper();
        DateFormatter dateFormatter = new DateFormatter(1);
        // The two DateFormatter instances differ only in their constructor argument and fill
        // separate ProfilePhoto parameters, so their order there matters.
        DateFormatter dateFormatter1 = new DateFormatter(0);
        PhoneFormatter phoneFormatter = new PhoneFormatter();
        EmailFormatter emailFormatter = new EmailFormatter();
        LocationFormatter locationFormatter = new LocationFormatter();
        LocationLabeler locationLabeler = new LocationLabeler(locationFormatter);
        Context context27 = contextProvider.get();
        PhotoSizer photoSizer = new PhotoSizer(context27);
        ProfilePhoto profilePhoto = new ProfilePhoto(nameFormatter, statusFormatter, statusIconMapper, dateFormatter, dateFormatter1, phoneFormatter, emailFormatter, locationLabeler, photoSizer);
        Context context28 = component.applicationContextProvider.get();
        UserRepository userRepository1 = component.getUserRepository();
        ImageLoader imageLoader = component.getImageLoader();
        ImageCache imageCache = component.getImageCache();
        // The image cache manager and the header view take the image loader through separate
        // getImageLoader calls.
        ImageCacheManager imageCacheManager = new ImageCacheManager(imageLoader, imageCache);
        ImageLoader imageLoader1 = component.getImageLoader();
        HeaderView headerView = new HeaderView(headerModel, profilePhoto, context28, userRepository1, imageCacheManager, imageLoader1);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(activity2, headerView);
        PushRepository pushRepository = component.getPushRepository();
        NotificationRepository notificationRepository = component.getNotificationRepository();
        NotificationSettings notificationSettings = component.notificationSettingsProvider.get();
        NotificationState notificationState = new NotificationState(notificationRepository, notificationSettings);
        ChatRepository chatRepository = component.chatRepositoryProvider.get();
        ChatBadgeCounter chatBadgeCounter = new ChatBadgeCounter(chatRepository);
        DialogRepository dialogRepository = component.getDialogRepository();
        // The presenter combines the menu model, profile and account data, the header holder, push
        // and notification state, the chat badge counter and dialogs.
        MenuPresenter menuPresenter = new MenuPresenter(menuModel, profileRepository1, accountManager2, headerViewHolder, pushRepository, notificationState, chatBadgeCounter, dialogRepository);
        MainThreadExecutor executor1 = new MainThreadExecutor();
        // Each call wraps the presenter in a new controller with its own MainThreadExecutor, so no
        // two calls return the same controller.
        return new MenuController(menuPresenter, executor1);
    }
}
