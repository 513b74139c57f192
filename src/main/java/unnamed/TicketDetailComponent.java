/*
 * The constructor derives an activity graph from the app component and the module's host. accept
 * then fills the activity's fields from the app component, that graph and the repository given to
 * the constructor, finishing with the presenter, adapter and feedback provider.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingRepository;
import com.elrefen.support.ticketing.detail.ui.view.TicketDetailActivity;

/**
 * Injects TicketDetailActivity: the base activity's members from the activity graph, then the
 * detail's presenter over the app's ticketing repository, its events adapter and the screen's
 * feedback provider.
 */
public final class TicketDetailComponent implements ComponentBuilder<TicketDetailActivity> {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;
    public final TicketingRepository ticketingRepository;

    public TicketDetailComponent(AppComponent appComponent, ActivityModule module, TicketingRepository ticketingRepository) {
        this.dependencies = appComponent;
        // module.host is cast to SplashFinishedState, so a module whose host is another type
        // throws ClassCastException when the component is built.
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, new LoginContextHolder((SplashFinishedState) module.host));
        this.ticketingRepository = ticketingRepository;
    }

    @Override
    public final void accept(TicketDetailActivity activity) {
        // Objects built with new in this method are fresh on each accept call.
        LoadingAuraActivityComponent graph = this.activityGraph;
        activity.localeManager = this.dependencies.localeManagerProvider.get();
        activity.screenTransitionController = graph.userSettingsProvider.get();
        activity.stateHolder = this.dependencies.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        // connectivityRepositoryProvider is read twice, here and again for feedbackProvider at the
        // end, once per use.
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(graph.connectivityRepositoryProvider.get());
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(graph.activityProvider.get());
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(this.dependencies.capturedPhotoStateProvider.get());
        // Uses the same captured-photo state source as the line above, tagged with the name
        // capturedPhoto.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(this.dependencies.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(graph.connectivityDiagnosticsManagerProvider.get());
        activity.homeButtonClickListener = this.dependencies.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = this.dependencies.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = this.dependencies.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(this.dependencies.contextProvider.get(), 0);

        // The navigator gets the activity graph's activity, so opening the tickets list starts
        // from that activity's context.
        activity.presenter = new TicketDetailPresenter(ticketingRepository, new TicketsListNavigator(graph.activityProvider.get()));
        activity.eventsAdapter = new TicketEventsAdapter();
        activity.feedbackProvider = graph.connectivityRepositoryProvider.get();
    }
}
