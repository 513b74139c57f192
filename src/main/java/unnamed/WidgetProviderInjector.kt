package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import com.google.android.gms.tasks.OnCanceledListener
import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider
import com.elrefen.esim.domain.IsDeviceAllowedByServerForEsim
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL

import unnamed.ResultWrapper.ResultError as Error
import unnamed.ResultWrapper.ResultValue as Value

/**
 * Each method casts singletonsBL to a different type. Only methods matching the object actually
 * passed work; the others throw ClassCastException.
 */
class WidgetProviderInjector(
    private val singletonsBL: Any
) : Injector<LiteAccountWidgetProvider>, OnCanceledListener {

    /**
     * The object this was built with, for the callers that read it back under its own type.
     */
    @JvmField
    val source: Any = singletonsBL

    /**
     * The secondary constructors only widen their argument to Any.
     */
    constructor(hasLoggedAccount: HasLoggedAccountInvoker) : this(hasLoggedAccount as Any)

    constructor(maintenanceBL: MaintenanceViewModel) : this(maintenanceBL as Any)

    constructor(bottomNavBarBL: BottomNavBarBL) : this(bottomNavBarBL as Any)

    /**
     * Requires singletonsBL to be an IsDeviceAllowedByServerForEsim: the server's blacklist check
     * of this device, where a missing blacklisted flag or a failed check counts as supported.
     */
    suspend fun isDeviceSupported(): Boolean = (singletonsBL as IsDeviceAllowedByServerForEsim).isAllowed()

    /**
     * Builds a new repository chain on every call; nothing is cached here.
     */
    fun createSubscriptionUseCase(): GetWidgetSubscriptions {
        val component = singletonsBL as AppComponent
        return GetWidgetSubscriptions(
            SubscriptionsRepository(
                AccountWidgetSubscriptionsKeyValueStorage(
                    component.keyValueStorageProvider.get(),
                    component.jsBridgeRegistryProvider.get()
                ),
                SubscriptionOptionsFetcher(
                    component.requestRunnerProvider.get() as RetryingRequestRunner
                )
            )
        )
    }

    fun createWidgetViewModel(): WidgetSubscriptionStorageHolder {
        val component = singletonsBL as AppComponent
        // The graph keeps no separate legacy store, so the legacy reads go to the same storage.
        val widgetPreferences = AccountWidgetCurrentSubscriptionKeyValueStorage(
            component.keyValueStorageProvider.get(),
            component.keyValueStorageProvider.get(),
            component.jsBridgeRegistryProvider.get()
        )
        return WidgetSubscriptionStorageHolder(
            widgetPreferences
        )
    }

    fun createWidgetDataSource(): WidgetDataSource = WidgetDataSource(
        AccountUrlProvider(
            (singletonsBL as AppComponent).accountRepository()
        )
    )

    /**
     * Requires the argument to be a LiteAccountWidgetProvider and singletonsBL an AppComponent.
     * The factory methods run more than once. Two separate GetWidgetSubscriptions and two
     * WidgetViewModel instances are created. The native type and background readers each get
     * their own reader over the application context.
     */
    override fun accept(any: LiteAccountWidgetProvider) {
        val widget = any as LiteAccountWidgetProvider
        val component = singletonsBL as AppComponent
        widget.run {
            this.presenter = LiteAccountWidgetPresenter(
                UserInteractionTracker2(component.analyticsTrackerProvider.get()),
                component.applicationScopeProvider.get(),
                component.dispatcherProvider.scope,
                UpdateController(
                    WidgetInfoLoader(
                        WidgetApiDataSource(
                            component.requestRunnerProvider.get() as RetryingRequestRunner
                        ),
                        WidgetUpdateInjector(
                            component.keyValueStorageProvider.get()
                        ),
                        ShowNotificationUseCase(component.keyValueStorageProvider.get(), 1),
                        Clock()
                    ),
                    GetCurrentWidgetSubscription(createSubscriptionUseCase(), createWidgetViewModel()),
                    createSubscriptionUseCase(),
                    component.networkConnectionMonitorProvider.get(),
                    UpdateStrategy(0)
                ),
                EventTracker(component.analyticsTrackerProvider.get()),
                ContextHolder5(component.contextProvider.get()),
                component.widgetTypeRegistry(),
                component.errorMapper,
                WidgetContentProvider(createWidgetViewModel())
            )

            this.scheduleWidgetUpdate = WidgetUpdateScheduler()

            this.cancelWidgetUpdate = WidgetUpdateCanceller()

            this.accessibilityWrapper = component.accessibilityWrapper()

            this.getWidgetNativeType = NativeWidgetTypeResolver(
                component.contextProvider.get()
            )

            this.getWidgetBackgroundColor = NativeWidgetBackgroundResolver(
                component.contextProvider.get()
            )
        }
    }

    /**
     * Requires singletonsBL to be a continuation awaiting a ResultWrapper. Cancellation resumes it with an Error
     * wrapping an Exception, rather than throwing.
     */
    override fun onCanceled() {
        (singletonsBL as Continuation<ResultWrapper<Exception, Any?>>).resume(Error(Exception("Canceled")))
    }

}
