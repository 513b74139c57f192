/*
 * Injects the post survey screen. The constructor builds one activity graph from the app component
 * and the module's activity. accept then fills the screen's base activity members through that
 * graph before it sets the survey's own members. Within accept, one analytics tracker feeds both
 * the presenter and the survey tracker, and one API client backs both the fill check and the
 * remote data source.
 */
package unnamed;

import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.support.postsurvey.data.api.PostSurveyApiClient;
import com.elrefen.support.postsurvey.domain.CanFillPostSurvey;
import com.elrefen.support.postsurvey.ui.PostSurveyActivity;
import com.elrefen.support.postsurvey.ui.presenter.PostSurveyPresenter;

/**
 * Injects PostSurveyActivity: the base activity's members from the activity graph, then the
 * survey's presenter over the post survey API client, its keyboard detector, tracker and screen
 * tracker.
 */
public final class PostSurveyComponent implements ComponentBuilder<PostSurveyActivity> {
    public final AppComponent dependencies;
    public final ExploreDetailComponent activityGraph;

    public PostSurveyComponent(AppComponent appComponent, PostSurveyModule module) {
        this.dependencies = appComponent;
        // The graph is built once here, over the module's activity rather than over the one later
        // passed to accept.
        this.activityGraph = new ExploreDetailComponent(appComponent, new LoginContextHolder(module.getActivity()));
    }

    @Override
    public final void accept(PostSurveyActivity activity) {
        AppComponent app = this.dependencies;
        this.activityGraph.injectBaseActivity(activity);
        activity.screenTrackerForBaseActivity = app.screenTracker();

        // Fetched once, so the presenter and the survey tracker report through the same tracker.
        AnalyticsTracker3 analytics = app.analyticsTrackerProvider.get();
        PostSurveyApiClient client = new PostSurveyApiClient(app.apiClientProvider.get());
        activity.presenter = new PostSurveyPresenter(
                new CanFillPostSurvey(new ValueHolder2((Object) client), app.deferredFactory()),
                new ApiHolder(new PostSurveyRemoteDataSource(client)),
                analytics,
                new Navigator(app.resourceProvider()));
        activity.softKeyboardDetector = new SoftKeyboardDetector(app.appPreferencesProvider.get(),
                (PrefsDataStore) app.keyValueStorageProvider.get());
        activity.postSurveyAnalyticsTracker = new PostSurveyAnalyticsTracker(analytics);
    }
}
