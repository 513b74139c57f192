package unnamed;

import com.elrefen.apprating.data.AppRatingDO;
import com.elrefen.apprating.ui.view.AppRatingStarsActivity;

import kotlin.LazyKt;

/**
 * Injects AppRatingStarsActivity: the base activity's members from the activity graph, then the
 * rating screen's view model over the stored app rating answer.
 */
public final class AppRatingStarsActivityInjector implements Injector<AppRatingStarsActivity> {
    public final AppComponent dependencies;
    public final LoadingAuraActivityComponent activityGraph;

    public AppRatingStarsActivityInjector(AppComponent appComponent, LoginContextHolder activityModule) {
        this.dependencies = appComponent;
        // The activity graph is the one every base activity is built from.
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, activityModule);
    }

    @Override
    public final void accept(AppRatingStarsActivity activity) {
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

        KeyValueStorage keyValueStorage = this.dependencies.keyValueStorageProvider.get();
        SetCoolDownPeriodStart setCoolDownPeriodStart = new SetCoolDownPeriodStart(this.dependencies.userPreferencesProvider.get(), new Clock());
        StartupCoordinator startupCoordinator = new StartupCoordinator(LazyKt.lazyOf(setCoolDownPeriodStart), trackingInfo -> {
            this.dependencies.medalliaProvider.get().onEventTracked(new ScreenKey(trackingInfo.screenName, null, java.util.Collections.emptyList()));
            return kotlin.Unit.INSTANCE;
        });
        activity.viewModel = new AppRatingStarsViewModel(
            graph.activityProvider.get(),
            "app_rating_stars",
            new AppRatingTracking(this.dependencies.analyticsTrackerProvider.get()),
            () -> {
                // The stored answer as the repository cached it; a missing threshold becomes 0.
                AppRatingDO stored = keyValueStorage.getValue(StorageKey.APP_RATING, AppRatingDO.class);
                if (stored == null) {
                    return null;
                }
                Integer threshold = stored.getThreshold();
                return new AppRating(stored.getPositiveUrl(), stored.getNegativeUrl(), stored.getOriginEvent(), threshold != null ? threshold : 0, stored.getShowNow());
            },
            LazyKt.lazyOf(startupCoordinator)
        );
    }
}
