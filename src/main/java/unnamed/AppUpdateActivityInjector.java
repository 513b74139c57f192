/*
 * Fills the injected fields of an update screen that accept receives. First the activity graph
 * injects the base activity members, then the screen-aware view and the themed content setter are
 * set. Last comes a new view model, built from the app graph's update repository and the activity
 * graph's current activity.
 */
package unnamed;

import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;

import kotlin.LazyKt;

/**
 * The update screen's component ({@link ActivityComponent2#createNotificationComponent}): the base
 * activity's members from the activity graph, then the screen's content setter and view model.
 */
public final class AppUpdateActivityInjector implements NotificationComponent {
    public final AppComponent dependencies;
    public final ExploreDetailComponent activityGraph;

    public AppUpdateActivityInjector(AppComponent appComponent, LoginContextHolder activityModule) {
        this.dependencies = appComponent;
        this.activityGraph = new ExploreDetailComponent(appComponent, activityModule);
    }

    @Override
    public final void accept(Object instance) {
        // Any instance other than the update screen fails this cast with a ClassCastException.
        AppUpdateActivity activity = (AppUpdateActivity) instance;
        ExploreDetailComponent graph = this.activityGraph;
        this.activityGraph.injectBaseActivity(activity);
        activity.screenAwareView = this.dependencies.screenAwareView();
        activity.setContentWithNovumTheme = new ThemedContentSetter();
        android.app.Activity screen = graph.activityProvider.get();
        // The repository provider is only read when the lazy is first used. The link opener and
        // the store-page command both wrap the activity given by the activity graph.
        activity.viewModel = new AppUpdateViewModel(LazyKt.lazy(() -> this.dependencies.appUpdateRepositoryProvider.get()),
                new AppUpdateScreenTracker(this.dependencies.screenAwareView()), new LinkOpenerImpl(screen), new OpenAppUpdateCommand(screen));
    }
}
