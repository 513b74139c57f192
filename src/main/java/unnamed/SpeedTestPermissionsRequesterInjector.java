package unnamed;

import com.elrefen.spatialbuzz.v2.ui.SpeedTestPermissionsRequesterActivity;

/**
 * Injects SpeedTestPermissionsRequesterActivity: the base activity's members from the activity
 * graph, then its presenter and the speed test permissions over the app's permission requester.
 */
public final class SpeedTestPermissionsRequesterInjector implements Injector<SpeedTestPermissionsRequesterActivity> {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;

    public SpeedTestPermissionsRequesterInjector(AppComponent appComponent, LoginContextHolder module) {
        this.dependencies = appComponent;
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, module);
    }

    @Override
    public final void accept(SpeedTestPermissionsRequesterActivity activity) {
        AppComponent app = this.dependencies;
        LoadingAuraActivityComponent graph = this.activityGraph;
        activity.localeManager = app.localeManagerProvider.get();
        activity.screenTransitionController = graph.userSettingsProvider.get();
        activity.stateHolder = app.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(graph.connectivityRepositoryProvider.get());
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(graph.activityProvider.get());
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(app.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(app.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(graph.connectivityDiagnosticsManagerProvider.get());
        activity.homeButtonClickListener = app.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = app.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = app.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(app.contextProvider.get(), 0);

        SpeedTestPermissionsManager permissions = new SpeedTestPermissionsManager(app.permissionRequesterProvider.get());
        activity.permissionsManager = permissions;
        activity.presenter = new SpeedTestPermissionsPresenter(permissions);
    }
}
