/*
 * Wires the call interceptor's objects from the app's component. The graph object builds the
 * config repository and preferences, the receiver injector assembles the chain of outgoing-call
 * checks, and the screen injector fills the call interceptor activity's fields. Each call of
 * repository or preferences builds new outer objects, so the receiver and the activity each get
 * their own.
 */
package unnamed

import com.elrefen.callinterceptor.data.CallInterceptorRepository
import com.elrefen.callinterceptor.receiver.OutgoingCallReceiver
import com.elrefen.callinterceptor.ui.view.CallInterceptorActivity

/**
 * The call interceptor's graph: its config repository over the app's API client and key-value
 * storage, its preferences among the app's preferences, the receiver's checks and the screen's
 * members.
 */
object CallInterceptorGraph {
    /**
     * Builds a new repository on each call from the app's API client and key-value storage
     * providers, plus the app's deferred factory.
     */
    fun repository(app: AppComponent) = CallInterceptorRepository(
        ApiClient(ApiClient.Api(app.apiClientProvider.get())),
        CallInterceptorStorage(CallInterceptorStorage.Store(app.keyValueStorageProvider.get())),
        app.deferredFactory()
    )

    /**
     * The preferences wrap the app's shared preferences through CallInterceptorGate.Store, the
     * same store type the gate itself uses.
     */
    fun preferences(app: AppComponent) =
        ShouldInterceptOutgoingCall.Preferences(CallInterceptorGate.Store(app.appPreferencesProvider.get()))
}

class OutgoingCallReceiverInjector(private val app: AppComponent) : Injector<OutgoingCallReceiver> {
    override fun accept(receiver: OutgoingCallReceiver) {
        val context = app.applicationModule.application
        // One repository instance is passed to every check below that takes one, so within one
        // injection those checks share the same object.
        val repository = CallInterceptorGraph.repository(app)
        val preferences = CallInterceptorGraph.preferences(app)
        // The same PackagesHolder is passed twice to OverlapChecker and fills both of its
        // package-related parameters.
        val packages = ShouldInterceptOutgoingCall.PackagesHolder(ShouldInterceptOutgoingCall.Packages(context))
        receiver.shouldInterceptOutgoingCall = ShouldInterceptOutgoingCall(
            NetworkStatus(context),
            ShouldInterceptOutgoingCall.StartingOutgoingCall(ShouldInterceptOutgoingCall.PreferencesRepository(preferences)),
            ShouldInterceptOutgoingCall.EnabledOffline(repository),
            ShouldInterceptOutgoingCall.PermissionsGranted(ContactsPermissionChecker(context).permissions),
            ShouldInterceptOutgoingCall.VisualizationRestrictionsChecker(
                ShouldInterceptOutgoingCall.RestrictionsRepository(repository, preferences),
                ShouldInterceptOutgoingCall.Dismissals(preferences),
                ShouldInterceptOutgoingCall.Analytics(app.analyticsTrackerProvider.get())
            ),
            ShouldInterceptOutgoingCall.OverlapChecker(ShouldInterceptOutgoingCall.ConfigProvider(repository), packages, packages),
            ShouldInterceptOutgoingCall.CallInterceptionConfig(repository)
        )
        // Set after the check chain, so the receiver gets both fields from a single accept call.
        receiver.openCallInterceptorScreenCommand = OpenCallInterceptorScreenCommand(context)
    }
}

class CallInterceptorActivityInjector(
    private val app: AppComponent,
    private val module: CallInterceptorActivityModule
) : CallInterceptorActivityComponent {
    override fun accept(activity: CallInterceptorActivity) {
        // Base activity injection runs before the screen's own fields are set. The presenter then
        // gets a repository and preferences separate from those of the receiver.
        ExploreDetailComponent(app, LoginContextHolder(module.activity)).injectBaseActivity(activity)
        activity.screenTrackerForBaseActivity = ScreenTracker2(SessionProvider2(
            ScreenNameTracker(app.analyticsTrackerProvider.get(), app.screenStateBLProvider.get()), app.jobExecutorProvider.get()))
        activity.callInterceptorPresenter = CallInterceptorPresenter(activity, CallInterceptorGraph.repository(app), CallInterceptorGraph.preferences(app))
        activity.alternativeOptionRenderer = AlternativeOptionRenderer(activity)
        activity.feedbackProvider = FeedbackProvider2(activity)
        activity.tracker = CallInterceptorTracker(app.analyticsTrackerProvider.get())
    }
}
