package unnamed;

import com.elrefen.support.area.ui.presenter.SupportTopicPresenter;
import com.elrefen.support.area.ui.view.SupportTopicActivity;

/**
 * Injects SupportTopicActivity: the base activity's members from the activity graph (as
 * SupportSubtopicsComponent fills them), its screen tracker, the Markdown renderer and the
 * presenter. The topic's answer is the assistant's, whose start is not built: the presenter gets
 * GetSupportTopicDetail.AssistantNotBuilt.
 */
public final class SupportTopicComponent implements ComponentBuilder<SupportTopicActivity> {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;

    public SupportTopicComponent(AppComponent appComponent, ActivityModule module) {
        this.dependencies = appComponent;
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, new LoginContextHolder((SplashFinishedState) module.host));
    }

    @Override
    public final void accept(SupportTopicActivity activity) {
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
        activity.markdownRenderer = new MarkdownRenderer(io.noties.markwon.Markwon.create(activity));
        activity.presenter = new SupportTopicPresenter(new GetSupportTopicDetail.AssistantNotBuilt());
    }
}
