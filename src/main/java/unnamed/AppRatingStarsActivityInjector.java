/*
 * Injects the app rating stars screen in two passes over one activity. The constructor builds the
 * activity graph once from the app component and the login context, so every later call reuses its
 * providers. accept first fills the base activity's fields from the app graph and that activity
 * graph. It then assembles the rating screen: one key-value storage, cool-down setter, config
 * provider, feedback form opener and link opener are each shared among the startup coordinator,
 * the repository, the dialog view model and the screen view model.
 */
package unnamed;

import com.elrefen.apprating.data.AppRatingDO;
import com.elrefen.apprating.data.AppRatingRepository;
import com.elrefen.apprating.data.api.AppRatingApiClient;
import com.elrefen.apprating.domain.OpenAppRatingFeedbackForm;
import com.elrefen.apprating.ui.viewmodel.AppRatingStarsDialogViewModel;
import com.elrefen.apprating.ui.view.AppRatingStarsActivity;

import kotlin.LazyKt;

/**
 * Injects AppRatingStarsActivity: the base activity's members from the activity graph, then the
 * rating screen's view model over the stored app rating answer.
 */
public final class AppRatingStarsActivityInjector implements Injector<AppRatingStarsActivity> {
    public final AppComponent dependencies;
    /**
     * Built in the constructor, so every base activity field accept reads from it comes from the
     * same graph.
     */
    public final LoadingAuraActivityComponent activityGraph;

    public AppRatingStarsActivityInjector(AppComponent appComponent, LoginContextHolder activityModule) {
        this.dependencies = appComponent;
        // The activity graph is the one every base activity is built from.
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, activityModule);
    }

    @Override
    public final void accept(AppRatingStarsActivity activity) {
        // Local alias so the base activity fields below read from one graph reference.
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

        // One storage instance backs the config provider, the status events store and the
        // ApiProvider, so they all read and write the same values.
        KeyValueStorage keyValueStorage = this.dependencies.keyValueStorageProvider.get();
        // One instance, wrapped as a lazy by the startup coordinator and started by the session,
        // so both set the cool-down start through the same object.
        SetCoolDownPeriodStart setCoolDownPeriodStart = new SetCoolDownPeriodStart(this.dependencies.userPreferencesProvider.get(), new Clock());
        // Each tracked screen is forwarded as a ScreenKey holding only its name. The lambda
        // returns Unit because the coordinator takes a Kotlin function.
        StartupCoordinator startupCoordinator = new StartupCoordinator(LazyKt.lazyOf(setCoolDownPeriodStart), trackingInfo -> {
            this.dependencies.medalliaProvider.get().onEventTracked(new ScreenKey(trackingInfo.screenName, null, java.util.Collections.emptyList()));
            return kotlin.Unit.INSTANCE;
        });
        // This activity is reused for the update command, both openers and the resource provider.
        android.app.Activity screen = graph.activityProvider.get();
        AppRatingAnalytics analytics = new AppRatingAnalytics(this.dependencies.analyticsTrackerProvider.get());
        // The stored answer is read on every call, so a value cached after injection is still
        // seen.
        AppRatingConfigProvider configProvider = () -> {
            // The stored answer as the repository cached it; a missing threshold becomes 0.
            AppRatingDO stored = keyValueStorage.getValue(StorageKey.APP_RATING, AppRatingDO.class);
            // No stored answer means no settings, which the provider reports as null.
            if (stored == null) {
                return null;
            }
            // The threshold is nullable, and unboxing null would throw. So a stored answer with no
            // threshold yields threshold 0.
            Integer threshold = stored.getThreshold();
            return new AppRating(stored.getPositiveUrl(), stored.getNegativeUrl(), stored.getOriginEvent(), threshold != null ? threshold : 0, stored.getShowNow());
        };
        // The rating dialog's view model sends the rating through the app rating repository's API client.
        AppRatingRepository repository = new AppRatingRepository(new StatusEventsStore(keyValueStorage),
            new AppRatingApiClient(this.dependencies.apiClientProvider.get()), new Clock());
        // The same opener goes to the feedback form use case and to the dialog view model.
        FeedbackFormOpener feedbackFormOpener = new FeedbackFormOpener(screen);
        LinkOpenerImpl linkOpener = new LinkOpenerImpl(screen);
        // The slots are storage, the in-app messages repository and value. The messages repository
        // is passed as null, and the rating repository sits in the value slot.
        AppRatingStarsDialogViewModel dialogViewModel = new AppRatingStarsDialogViewModel(
            new ApiProvider(keyValueStorage, null, repository, null),
            new RatingNavigatorImpl(new OpenAppUpdateCommand(screen)),
            new OpenAppRatingFeedbackForm(feedbackFormOpener, new SessionInfoProviderImpl(this.dependencies.multiAccountRepositoryProvider.get()), configProvider),
            analytics, configProvider, linkOpener, new AppRatingSessionImpl(setCoolDownPeriodStart), feedbackFormOpener,
            new RatingTracker(), new ResourceProvider(screen));
        // The provider is passed as a method reference, so the view model also re-reads storage on
        // each call. The coordinator, already built, is wrapped with lazyOf.
        activity.viewModel = new AppRatingStarsViewModel("app_rating_stars", analytics, configProvider::get,
            LazyKt.lazyOf(startupCoordinator), dialogViewModel, linkOpener);
    }
}
