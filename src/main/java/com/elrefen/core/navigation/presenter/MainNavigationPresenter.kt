/*
 * Drives the main screen's bottom navigation and the start-up work that runs alongside it.
 * onCreate attaches the view and, for a logged-in user, starts collecting tab state, maintenance
 * status, badge events and consent readiness, and also loads contacts and syncs settings. The
 * mutable fields tabs, selectedTabId, maintenanceStatus and mainView are shared by these
 * collectors and by the public selection methods. Maintenance status decides whether a tab is
 * shown or whether the maintenance screen appears and another tab is chosen. onResume turns on
 * maintenance checks, and onDestroy ends the Rx subscriptions.
 */
package com.elrefen.core.navigation.presenter

import android.net.Uri
import android.os.Build
import com.elrefen.commons.coroutines.MainCoroutineLauncher
import com.elrefen.commons.log.Logger
import com.elrefen.consentsgathering.domain.ConsentsGatheringStatus
import com.elrefen.core.adapter.explore.AccountChangesAdapter
import com.elrefen.core.navigation.domain.SectionStateChangedReason
import com.elrefen.deferred.DeferredThread
import com.elrefen.deferred.Deferreds
import com.elrefen.explore.content.usecase.AccountChanges
import com.elrefen.liveperson.LivePerson
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarSelector
import com.elrefen.messenger.bottomnavbar.domain.SectionChangedEvent
import com.elrefen.messenger.bottomnavbar.domain.SectionChangesNotifier
import com.elrefen.messenger.bottomnavbar.domain.Tab
import com.elrefen.messenger.bottomnavbar.domain.TabId
import com.elrefen.messenger.deeplinking.domain.DeepLinkNavigator
import com.elrefen.messenger.inappmessages.domain.ShowInAppMessageByLocationIfPresent
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.pendingtasks.PendingPermissionTasks
import com.elrefen.messenger.settings.usecase.SettingsChangeListener
import com.elrefen.nativecontacts.domain.usecases.NormalizeNativeContacts
import com.elrefen.pendingtasks.domain.ExecutePendingTasks
import com.elrefen.pendingtasks.domain.IsAccessGranted
import com.elrefen.statistics.analytics.MainNavigationTracker
import com.elrefen.support.area.data.SupportAreaRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import java.lang.ref.WeakReference
import unnamed.Disposable2
import kotlin.random.Random
import unnamed.ActionCompletable
import unnamed.AppRatingNotificationHandler
import unnamed.AnalyticsTracker
import unnamed.AppStartListener
import unnamed.AssistantTabChecker
import unnamed.AxirosWrapper
import unnamed.BottomNavBarBLProvider
import unnamed.BugSnagWrapper
import unnamed.CallInterceptorGate
import unnamed.CallInterceptorPreferenceKeys
import unnamed.CompletableCallbackObserver
import unnamed.CompletedCompletable
import unnamed.ConsentsGatheringConfigKeys
import unnamed.ContactsFeatureStatus
import unnamed.ContactsPermissionChecker
import unnamed.CoroutineLauncher
import unnamed.DefaultMainView
import unnamed.DisposableBag
import unnamed.DisposableFactory
import unnamed.DisposeReferenceAction
import unnamed.ErrorCompletable
import unnamed.FlowAdapters
import unnamed.GetPendingCommTrackingData
import unnamed.GetPendingDeepLink
import unnamed.InAppMessageLocation
import unnamed.LaunchConsentsGatheringFlow
import unnamed.LifecycleCompletable
import unnamed.LoadSupportArea
import unnamed.LoggedInProvider
import unnamed.MainRefresher
import unnamed.MainView
import unnamed.MainViewCallbacks
import unnamed.MainViewCallbacksHolder
import unnamed.MaintenanceRouter
import unnamed.MaintenanceSections
import unnamed.MaintenanceStatus
import unnamed.MaintenanceStatusRepository
import unnamed.NavigationBridge
import unnamed.NavigationConfig
import unnamed.NormalizeContactsAction
import unnamed.Optional
import unnamed.PermissionTasksHandler
import unnamed.PermissionsResultProcessor
import unnamed.SchedulerHolder
import unnamed.SectionNavigationItem
import unnamed.SettingsSyncTask
import unnamed.SettingsSynchronizerHolder
import unnamed.SplashFinishedMonitor
import unnamed.SubscribeOnCompletable
import unnamed.TabBadgeEvent
import unnamed.TabBarAdapter
import unnamed.TabChangeTracker
import unnamed.TabItem
import unnamed.TabRepository
import unnamed.TabsState
import unnamed.TabsStateProvider
import unnamed.ValueBox
import unnamed.UserLoginState
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Also acts as the rating listener: appRatingNotificationHandler calls back into
 * onRatingNotification when onResume finds that access is granted.
 */
class MainNavigationPresenter(
    loginState: UserLoginState,
    private val appRatingNotificationHandler: AppRatingNotificationHandler,
    private val accessGrantedUseCase: IsAccessGranted,
    private val navigationState: DefaultMainView,
    private val userSessionRepository: TabsStateProvider,
    private val bottomNavBarSelector: BottomNavBarSelector,
    private val tabRepository: TabRepository,
    private val sectionChanges: SectionChangesNotifier,
    private val splashFinishedMonitor: SplashFinishedMonitor,
    private val pendingTaskQueue: GetPendingDeepLink,
    private val pendingDeepLink: GetPendingCommTrackingData,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val isLoggedIn: LoggedInProvider,
    private val executePendingTasks: ExecutePendingTasks,
    private val bugSnagWrapper: BugSnagWrapper,
    private val inAppMessageShower: ShowInAppMessageByLocationIfPresent,
    private val contactsNormalizer: NormalizeNativeContacts,
    private val navigationConfig: NavigationConfig,
    private val supportAreaRepository: LoadSupportArea,
    private val startable: AppStartListener,
    private val userRepository: MaintenanceStatusRepository,
    private val maintenanceRouter: MaintenanceRouter,
    private val bottomNavBarHolder: SettingsSynchronizerHolder,
    private val permissionsHelper: PermissionsResultProcessor,
    private val callInterceptorGate: CallInterceptorGate,
    private val mainRefresher: MainRefresher,
    permissionTasks: PendingPermissionTasks,
    private val axiros: AxirosWrapper,
    private val tabBarAdapter: TabBarAdapter,
    coroutineScope: MainCoroutineLauncher,
    accountChanges: AccountChangesAdapter,
    private val consentsGatheringFlow: ConsentsGatheringStatus,
    private val consentsGatheringLauncher: LaunchConsentsGatheringFlow,
    private val contactsFeatureStatus: ContactsFeatureStatus,
    private val livePerson: LivePerson,
    private val analyticsEvents: TabChangeTracker,
    private val bottomNavBarBl: BottomNavBarBLProvider,
    private val tabLookup: AssistantTabChecker,
    private val mainNavigationTracker: MainNavigationTracker,
    private val navigationBridge: NavigationBridge
) : AppRatingNotificationHandler.Listener {

    // These four parameters are stored under other declared types, so only those types' members
    // are used on them below.
    private val loginState: UserLoginState = loginState
    private val permissionTasks: PermissionTasksHandler = permissionTasks
    private val coroutineScope: CoroutineLauncher = coroutineScope
    private val accountChanges: AccountChanges = accountChanges
    // Set only in onResume for a logged-in user, and never cleared here; until it is set,
    // maintenance updates are stored but do not move the selection.
    private var isResumed = false
    // Null until the first maintenance update arrives; while it is null every tab counts as
    // selectable and nothing is redirected.
    private var maintenanceStatus: MaintenanceStatus? = null
    // Empty until a tab state has been applied; it changes only when a tab is actually shown, not
    // when selectTabIfAvailable redirects elsewhere.
    private var selectedTabId: Optional<TabId> = Optional.empty()
    private val disposables: DisposableBag = DisposableBag()
    private var accountStatusSubscription: Disposable2 = DisposableFactory.empty()
    // Replaced wholesale on every tab state emission; both navigationItems and the maintenance
    // fallback search read it.
    private val tabs: ArrayList<TabItem> = ArrayList()
    // Starts as the injected default view and is swapped for the real one in onCreate; every view
    // call goes through this field.
    private var mainView: MainView = navigationState
    // The holder gets only a WeakReference in onCreate, so this field is what keeps the callbacks
    // alive for the presenter's lifetime.
    private val mainViewCallbacks: MainViewCallbacks = MainViewCallbacks(this)

    // Read by the bottom bar's listener: what a tap may do, the items on the bar, the tap's
    // analytics and the log.
    @JvmField
    val sectionsFeature = SectionsFeature()
    // Built fresh on every read from the current tabs; only key, id, title and icon vary, and the
    // other arguments are the same for each item.
    val navigationItems: List<SectionNavigationItem>
        get() = tabs.map { SectionNavigationItem(it.key, it.id, it.title, true, it.icon, false, 0) }
    @JvmField
    val analytics = Analytics(mainNavigationTracker.analyticsTracker)
    @JvmField
    val logger = Log("MainNavigationPresenter")

    inner class SectionsFeature {
        // Selects the current tab again on the view; nothing happens before a tab is selected.
        fun reselectCurrentSection() {
            selectedTabId.value?.let { mainView.selectTab(it.value) }
        }

        // A section is selectable unless it is under maintenance.
        fun isSelectable(tabId: String): Boolean {
            // Copied to a local so the null check and the call see the same status even if an
            // update replaces the field.
            val status = maintenanceStatus
            return status == null || !status.isUnderMaintenance(MaintenanceSections.fromTabId(tabId))
        }
    }

    class Analytics(@JvmField val tracker: AnalyticsTracker)

    // The tag is fixed at construction, and every message goes out at info level.
    class Log(private val tag: String) {
        fun log(message: String) = Logger.info(tag, message)
    }

    // When the tab is under maintenance, shows the maintenance screen and moves to the first
    // tab that is not; returns true only if another tab was selected.
    fun selectTabIfAvailable(tabId: String): Boolean {
        // Example: tabs are home, settings and help, and settings is under maintenance; calling
        // with "settings" shows its maintenance screen, picks home and returns true. With a null
        // status nothing is shown and the result is false.
        val status = maintenanceStatus
        if (status != null && status.isUnderMaintenance(MaintenanceSections.fromTabId(tabId))) {
            maintenanceRouter.showMaintenance(MaintenanceSections.fromTabId(tabId))
            // If every other tab is also under maintenance, no candidate is found and the method
            // returns false, leaving the maintenance screen shown.
            val availableTabId = tabs.map { TabId(it.tabId) }.firstOrNull { candidate ->
                val candidateId = candidate.value
                val currentStatus = maintenanceStatus
                candidateId != tabId && currentStatus != null &&
                    !currentStatus.isUnderMaintenance(MaintenanceSections.fromTabId(candidateId))
            }?.value
            if (availableTabId != null) {
                val event = SectionChangedEvent(availableTabId, SectionStateChangedReason.OTHER)
                // The fallback is applied by pushing an OTHER-reason event into the bottom bar's
                // section state, not by calling the view directly.
                bottomNavBarBl.bottomNavBarBL.selectedSectionState.updateState(null, event)
                return true
            }
        }
        return false
    }

    override fun onRatingNotification() {
        mainView.showAppRating()
    }

    fun loadContacts() {
        // With the contacts feature off, the method does nothing at all.
        if (contactsFeatureStatus.enabled) {
            val normalizer = contactsNormalizer
            // There are three outcomes: missing permissions give a failing completable, contacts
            // that are already normalized complete at once, and otherwise normalization runs on
            // the io scheduler.
            val normalization = if (!normalizer.permissionChecker.permissions.areGranted(ContactsPermissionChecker.CONTACTS_PERMISSIONS)) {
                ErrorCompletable(RuntimeException("contacts permissions not available, normalization cannot proceed"))
            } else if (normalizer.contactsRepository.normalized.value) {
                CompletedCompletable.INSTANCE
            } else {
                // The same box goes to the action and to the dispose hook, so disposing the
                // subscription reaches whatever the running action stored there.
                val runningTask = ValueBox()
                runningTask.value = DisposableFactory.empty()
                // Throws at once if no io scheduler has been set, before anything is subscribed.
                val scheduler = SchedulerHolder.io ?: throw NullPointerException("scheduler is null")
                val emptyConsumer = Functions.EMPTY_CONSUMER
                LifecycleCompletable(
                    SubscribeOnCompletable(ActionCompletable(NormalizeContactsAction(normalizer, runningTask)), scheduler),
                    emptyConsumer,
                    emptyConsumer,
                    DisposeReferenceAction(runningTask)
                )
            }
            // Success is ignored, and any failure, including missing permissions, is only logged,
            // so callers never see an error.
            val observer = CompletableCallbackObserver({ }, { _: Throwable ->
                Logger.error("MainNavigationPresenter", "error loading normalized native contacts")
            })
            normalization.subscribe(observer)
            // Kept in the bag so onDestroy disposes it. Each call adds one more observer, and it
            // is called again after some permission results.
            disposables.add(observer)
        }
    }

    // The view and the callbacks are set before anything can emit. The logged-in work runs only if
    // the user is logged in at creation, but the account status subscription always starts.
    fun onCreate(mainView: MainView, callbacksHolder: MainViewCallbacksHolder) {
        this.mainView = mainView
        callbacksHolder.callbacks = WeakReference(mainViewCallbacks)
        if (isLoggedIn.get()) {
            onCreateAndLogged()
        }
        // Held apart from the bag and disposed on its own in onDestroy. Only ENABLED reaches the
        // view, on the main thread; other statuses are dropped.
        accountStatusSubscription = accountChanges.observeAccountStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                when (status) {
                    AccountChanges.AccountStatus.ENABLED -> this.mainView.onAccountEnabled()
                    else -> Unit
                }
            }
    }

    // Ends the account status and maintenance subscriptions, so they no longer hold this presenter
    // and its view or deliver events to them.
    fun onDestroy() {
        accountStatusSubscription.dispose()
        disposables.dispose()
    }

    private fun onCreateAndLogged() {
        coroutineScope.launch {
            // Each emission rebuilds the whole tab list, redraws the tabs and then applies the
            // emitted selection.
            FlowAdapters.asCollectable(userSessionRepository.repository.tabsState).collect(ValueCollector<TabsState> { state ->
                val tabItems = state.tabs.map { tab ->
                    TabItem(Random.Default.nextInt(), tab.tabId, tab.style.title, tab.style.icon, tab.style.selectedIcon)
                }
                tabs.clear()
                tabs.addAll(tabItems)
                mainView.showTabs(tabs)
                val newTabId = state.selectedTabId
                // The emitted selection is applied only when selectTabIfAvailable did not already
                // switch to another tab because of maintenance.
                if (!selectTabIfAvailable(newTabId)) {
                    // Must run before selectedTabId is overwritten, because it reports the event
                    // of the tab being left; on the first emission nothing is selected, so nothing
                    // is sent.
                    sendTabChangedEvent()
                    selectedTabId = Optional(TabId(newTabId))
                    mainView.selectTab(newTabId)
                    val tab = state.tabs.firstOrNull { it.tabId == newTabId }
                    if (tab != null) {
                        // Assistant tabs become selected on the bar, but their content is not
                        // shown through showTab.
                        if (tabLookup.tabRepository.findTab(newTabId) !is Tab.AssistantTab) {
                            mainView.showTab(tab)
                        }
                        // Section in-app messages are shown only when the change came from a tab
                        // tap or back, not for other reasons.
                        if (state.reason == SectionStateChangedReason.CLICK_ON_TAB_OR_BACK) {
                            dispatchSectionDeepLink(newTabId)
                        }
                    }
                }
            })
        }
        // Each update is stored, but the current tab is checked against it only after the screen
        // has resumed.
        val maintenanceSubscription = userRepository.source.statusUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                maintenanceStatus = status
                if (isResumed) {
                    checkMaintenanceStatusForCurrentSectionAndMoveToAnotherIfNeeded()
                }
            }
        disposables.add(maintenanceSubscription)
        coroutineScope.launch {
            tabBarAdapter.badgeEvents.collect(ValueCollector<TabBadgeEvent> { event ->
                if (event is TabBadgeEvent.Show) {
                    mainView.showBadge(event.count, event.tabId)
                } else if (event is TabBadgeEvent.Hide) {
                    mainView.hideBadge(event.tabId)
                }
            })
        }
        coroutineScope.launch {
            // The URL and the enabled flag are read again from config on each ready signal.
            // Example: enabled is true but the URL is null, so a warning is logged and nothing
            // opens.
            consentsGatheringFlow.observe().collect(ValueCollector<Boolean> { ready ->
                if (ready) {
                    val launcher = consentsGatheringLauncher
                    val url = launcher.urlProvider.configRepository.config.values.getString(ConsentsGatheringConfigKeys.URL)
                    val enabled = launcher.enabledProvider.configRepository.config.values.getBoolean(ConsentsGatheringConfigKeys.ENABLED, false)
                    if (enabled && url != null) {
                        val uri = Uri.parse(url)
                        launcher.navigator.open(uri, null)
                    } else {
                        Logger.warning(
                            "LaunchConsentsGatheringFlow",
                            "Consents Gathering flow won't be launched: [url=is null:" + (url == null) + ", enabled=" + enabled + "]",
                            null
                        )
                    }
                }
            })
        }
        coroutineScope.launch {
            livePerson.client.initialize()
        }
        loadContacts()
        val settingsSynchronizer = bottomNavBarHolder.settingsSynchronizer
        // Runs one sync task on the synchronizer's executor and then registers a listener for
        // later settings changes.
        settingsSynchronizer.executor.execute(SettingsSyncTask(settingsSynchronizer, 2))
        settingsSynchronizer.listenerRegistry.listeners.add(SettingsChangeListener(settingsSynchronizer))
        // Drops call interception data older than the gate's expiration time.
        val gate = callInterceptorGate
        val timestampKey = CallInterceptorPreferenceKeys.LAST_INTERCEPTION_TIMESTAMP
        val lastTimestamp = gate.repository.preferences.store.getLong(timestampKey, 0L)
        // A stored 0 means there is no interception timestamp, so the expiry check is skipped.
        if (lastTimestamp != 0L) {
            // The test is strictly greater: a timestamp exactly EXPIRATION_TIME_MS old is kept,
            // and one a millisecond older is cleared.
            if (System.currentTimeMillis() - lastTimestamp > CallInterceptorGate.EXPIRATION_TIME_MS) {
                val repository = gate.repository
                // The call is cleared first and the timestamp is reset to 0, so later starts skip
                // the check until a new interception is stored.
                repository.preferences.store.putString(CallInterceptorPreferenceKeys.LAST_INTERCEPTED_CALL, null)
                repository.preferences.store.putLong(timestampKey, 0L)
            }
        }
    }

    // Sends permission results to the pending permission tasks, changing the permission list for
    // initial requests and doing extra setup for all other codes.
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val processor = permissionsHelper
        // Empty results are ignored unless they belong to an already granted or rejected location request.
        val isIgnoredResult = permissions.isEmpty() && grantResults.isEmpty() &&
            requestCode != SystemPermissionRequestCode.ALREADY_GRANTED.index &&
            requestCode != SystemPermissionRequestCode.INITIAL_LOCATION_FG_REJECTED.index
        // Example: empty arrays with the ALREADY_GRANTED code still go through; empty arrays with
        // any other code outside the two listed are dropped.
        if (!isIgnoredResult) {
            val isInitialRequest = SystemPermissionRequestCode.INITIAL_NON_LOCATION.index == requestCode ||
                SystemPermissionRequestCode.INITIAL_LOCATION_FG.index == requestCode
            val tasksHandler = processor.permissionTasks
            if (isInitialRequest) {
                // A set, so duplicate permission names collapse before the list is passed on.
                val requestedPermissions = permissions.toMutableSet()
                // Android 11 and later only. Example: permissions coarse and fine, both with -1
                // results, also report background location; if only one is denied, the list is
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // -1 is a denied grant result
                    val coarseDenied = permissions.contains("android.permission.ACCESS_COARSE_LOCATION") &&
                        grantResults[permissions.indexOf("android.permission.ACCESS_COARSE_LOCATION")] == -1
                    val fineDenied = permissions.contains("android.permission.ACCESS_FINE_LOCATION") &&
                        grantResults[permissions.indexOf("android.permission.ACCESS_FINE_LOCATION")] == -1
                    if (coarseDenied && fineDenied) {
                        requestedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                    }
                }
                tasksHandler.onPermissionsResult(requestCode, requestedPermissions.toList())
            } else {
                // For all other codes, the SpatialBuzz flag is turned off before the tasks are
                // told, its initializer runs afterwards, and contacts are loaded again so a newly
                // granted permission can start normalization.
                processor.spatialBuzz.enabled.set(false)
                tasksHandler.onPermissionsResult(requestCode, permissions.toList())
                processor.spatialBuzzInitializer.init()
                Logger.debug("SpatialBuzz", "update - feature present? false")
                loadContacts()
            }
        }
    }

    fun onResume() {
        // The access check is asynchronous, and its result is handled on the main thread; the
        // rating prompt is checked even for a logged-out user.
        Deferreds.onResult(accessGrantedUseCase.execute(), DeferredThread.Ui.Main) { accessGranted: Boolean ->
            if (accessGranted) {
                appRatingNotificationHandler.notifyIfNeeded(this)
            }
        }
        // The maintenance check, support area refresh and main refresh happen only for a logged-in
        // user.
        if (isLoggedIn.get()) {
            isResumed = true
            checkMaintenanceStatusForCurrentSectionAndMoveToAnotherIfNeeded()
            supportAreaRepository.repository.refreshSupportAreaCache(SupportAreaRepository.Origin.MAIN)
            mainRefresher.refresh(false)
        }
    }

    // Runs the pending tasks only once, then opens the deep link that was left pending.
    fun executePendingTasks(canExecute: Boolean) {
        // Nothing happens when canExecute is false, and started stays unset, so a later call with
        // true can still run the tasks.
        if (canExecute) {
            val tasks = executePendingTasks
            // getAndSet returns the old value, so only the first call that finds started false
            // goes on; every later call does nothing.
            if (!tasks.started.getAndSet(true)) {
                // The pending flag is cleared before the tasks run, not after they finish.
                tasks.pendingTasksState.repository.hasPendingTasks.value = false
                tasks.execute {
                    startable.onStart()
                    axiros.sdk.start()
                    val deepLinkStore = pendingTaskQueue.store
                    // The URI is taken and its store is cleared before navigating, so the same
                    // deep link cannot be opened twice.
                    val pendingUri = Optional.ofNullable(deepLinkStore.uri)
                    deepLinkStore.uri = null
                    val uri = pendingUri.value
                    if (uri != null) {
                        // Tracking data is taken and cleared only when a URI is present; otherwise
                        // it stays stored.
                        val trackingStore = pendingDeepLink.store
                        val trackingData = trackingStore.commTrackingData
                        trackingStore.commTrackingData = null
                        deepLinkNavigator.navigate(uri, commTrackingData = trackingData)
                    }
                }
            }
        }
    }

    private fun checkMaintenanceStatusForCurrentSectionAndMoveToAnotherIfNeeded() {
        // Does nothing before the first tab has been selected; otherwise it applies the
        // maintenance fallback to the current tab.
        selectedTabId.value?.let { tabId ->
            selectTabIfAvailable(tabId!!.value)
        }
    }

    private fun sendTabChangedEvent() {
        selectedTabId.value?.let { tabId ->
            val previousTabId = tabId!!.value
            // Does nothing if the tab is unknown to the repository or has no TAB_CHANGE event
            // configured.
            val tab = tabRepository.findTab(previousTabId)
            if (tab != null) {
                val eventName = tab.tabEvents[Tab.EventType.TAB_CHANGE]
                if (eventName != null) {
                    analyticsEvents.analytics.events.send(eventName)
                }
            }
        }
    }

    // Returns true when the section is blocked: the maintenance screen is shown and nothing is
    // selected. Otherwise it pushes a selection event whose reason defaults to OTHER when it is
    // null, and returns false.
    fun selectSection(
        tabId: String,
        sectionStateChangedReason: SectionStateChangedReason?
    ): Boolean {
        val status = maintenanceStatus
        val underMaintenance = status != null && status.isUnderMaintenance(MaintenanceSections.fromTabId(tabId))
        if (underMaintenance) {
            maintenanceRouter.showMaintenance(MaintenanceSections.fromTabId(tabId))
        } else {
            val event = SectionChangedEvent(tabId, sectionStateChangedReason ?: SectionStateChangedReason.OTHER)
            bottomNavBarBl.bottomNavBarBL.selectedSectionState.updateState(null, event)
        }
        return underMaintenance
    }

    fun dispatchSectionDeepLink(tabId: String) {
        // Example: "global" and "settings" map to their fixed locations, while "home" becomes
        // Section("home").
        inAppMessageShower.show(
            when (tabId) {
                "global" -> InAppMessageLocation.Global
                "settings" -> InAppMessageLocation.Settings
                else -> InAppMessageLocation.Section(tabId)
            }
        )
    }
}
