package unnamed;

import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;

import kotlin.LazyKt;

/**
 * The update screen's component ({@link ActivityComponent2#createNotificationComponent}): the base
 * activity's members from the activity graph, then the screen's content setter and view model.
 */
public final class AppUpdateActivityInjector implements NotificationComponent {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;

    public AppUpdateActivityInjector(AppComponent appComponent, LoginContextHolder activityModule) {
        this.dependencies = appComponent;
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, activityModule);
    }

    @Override
    public final void accept(Object instance) {
        AppUpdateActivity activity = (AppUpdateActivity) instance;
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
        activity.screenAwareView = this.dependencies.screenAwareView();
        activity.setContentWithNovumTheme = new ThemedContentSetter();
        android.app.Activity screen = graph.activityProvider.get();
        activity.viewModel = new AppUpdateViewModel(LazyKt.lazy(() -> this.dependencies.appUpdateRepositoryProvider.get()),
                new AppUpdateScreenTracker(this.dependencies.screenAwareView()), new LinkOpenerImpl(screen), new OpenAppUpdateCommand(screen));
    }
}
