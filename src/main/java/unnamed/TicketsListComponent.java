/*
 * Injects a tickets list activity, then gives its fragment an injector. Both draw on one app
 * component, one activity graph and one ticketing repository, all fixed at construction. accept
 * fills the base activity's fields from the app component or the activity graph, whichever holds
 * each provider. createComponent then lets the fragment be injected from that same graph and
 * repository.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.support.ticketing.data.TicketingRepository;
import com.elrefen.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.support.ticketing.list.ui.view.TicketsListFragment;

/**
 * Injects TicketsListActivity (the base activity's members from the activity graph) and gives its
 * list fragment the component that injects it: the list's presenter over the app's ticketing
 * repository, with the navigators to a ticket's detail and to the creation of a ticket.
 */
public final class TicketsListComponent implements ComponentBuilder<TicketsListActivity>, TicketsListFragment.TicketsListComponentProvider {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;
    public final TicketingRepository ticketingRepository;

    public TicketsListComponent(AppComponent appComponent, ActivityModule module, TicketingRepository ticketingRepository) {
        this.dependencies = appComponent;
        // The host is cast to SplashFinishedState, so building this component for any other host
        // throws ClassCastException.
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, new LoginContextHolder((SplashFinishedState) module.host));
        this.ticketingRepository = ticketingRepository;
    }

    @Override
    public final void accept(TicketsListActivity activity) {
        LoadingAuraActivityComponent graph = this.activityGraph;
        activity.localeManager = this.dependencies.localeManagerProvider.get();
        activity.screenTransitionController = graph.userSettingsProvider.get();
        activity.stateHolder = this.dependencies.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(graph.connectivityRepositoryProvider.get());
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(graph.activityProvider.get());
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(this.dependencies.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(this.dependencies.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(graph.connectivityDiagnosticsManagerProvider.get());
        activity.homeButtonClickListener = this.dependencies.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = this.dependencies.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = this.dependencies.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(this.dependencies.contextProvider.get(), 0);
    }

    @Override
    public final TicketsListFragment.TicketsListComponent createComponent() {
        // Each call returns a new inner injector that keeps no state of its own: it reads
        // dependencies, activityGraph and ticketingRepository from this instance when its accept
        // runs.
        return new FragmentComponent();
    }

    /** Injects the list fragment. */
    private final class FragmentComponent implements TicketsListFragment.TicketsListComponent {
        @Override
        public final void accept(TicketsListFragment fragment) {
            AppComponent app = dependencies;
            BaseFragmentInjector.setScreenTransitionController(fragment, app.screenTracker());
            BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
            BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
            // One activity is fetched per injection and shared by both navigators, so both start
            // their screens from the same activity.
            Activity activity = activityGraph.activityProvider.get();
            // The presenter is built anew on each injection with its view unset. loadTickets calls
            // view.showLoading first, so the fragment must assign view before loading or the
            // lateinit read throws.
            fragment.presenter = new TicketsListPresenter(ticketingRepository,
                    new TicketsListPresenter.Tracker(app.analyticsTrackerProvider.get()),
                    new TicketDetailNavigator(activity), new CreateTicketNavigator(activity));
            fragment.connectionMonitor = app.connectionMonitor();
            // This is the same provider the activity's FeedbackProviderHolder was built from in
            // accept.
            fragment.feedbackProvider = activityGraph.connectivityRepositoryProvider.get();
            fragment.ticketsListHeader = new TicketsListHeader();
            fragment.ticketStatusHelper = new TicketStatusHelper();
        }
    }
}
