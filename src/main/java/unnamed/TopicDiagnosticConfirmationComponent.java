package unnamed;

import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationActivity;
import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationModule;
import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationPresenter;
import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationRouter;

/**
 * Injects TopicDiagnosticConfirmationActivity: the base activity's members from the activity graph
 * (as SupportSubtopicsComponent fills them), its screen tracker, presenter and router.
 */
public final class TopicDiagnosticConfirmationComponent implements ComponentBuilder<TopicDiagnosticConfirmationActivity> {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;

    public TopicDiagnosticConfirmationComponent(AppComponent appComponent, TopicDiagnosticConfirmationModule module) {
        this.dependencies = appComponent;
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, new LoginContextHolder(module.getActivity()));
    }

    @Override
    public final void accept(TopicDiagnosticConfirmationActivity activity) {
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
        activity.screenTrackerForBaseActivity = new ScreenTracker2(new SessionProvider2(
                new ScreenNameTracker(this.dependencies.analyticsTrackerProvider.get(), this.dependencies.screenStateBLProvider.get()),
                this.dependencies.jobExecutorProvider.get()));
        activity.presenter = new TopicDiagnosticConfirmationPresenter();
        activity.router = new TopicDiagnosticConfirmationRouter(activity);
    }
}
