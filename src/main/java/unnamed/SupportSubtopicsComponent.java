package unnamed;

import com.elrefen.support.area.ui.view.SupportSubtopicsActivity;

/**
 * Injects SupportSubtopicsActivity: the base activity's members from the activity graph, the
 * command that opens a chosen subtopic and the divider of the list.
 */
public final class SupportSubtopicsComponent implements ComponentBuilder<SupportSubtopicsActivity> {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;

    public SupportSubtopicsComponent(AppComponent appComponent, ActivityModule module) {
        this.dependencies = appComponent;
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, new LoginContextHolder((SplashFinishedState) module.host));
    }

    @Override
    public final void accept(SupportSubtopicsActivity activity) {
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
        activity.openSupportSectionActionCommandFactory = new OpenSupportSectionActionCommandFactory(activity);
        activity.supportAreaTopicDividerItemDecoration = new SupportAreaTopicDividerItemDecoration(activity);
    }
}
