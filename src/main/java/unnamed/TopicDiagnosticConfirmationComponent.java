/*
 * Builds one ExploreDetailComponent at construction, from the app graph and a LoginContextHolder
 * around the module's activity. accept then uses that graph for the base-activity members and the
 * app graph for the screen tracker. On every call it also creates a fresh presenter and a router
 * bound to the activity it is given.
 */
package unnamed;

import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationActivity;
import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationModule;
import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationPresenter;
import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationRouter;

/**
 * Injects TopicDiagnosticConfirmationActivity: the base activity's members (as SupportSubtopicsComponent
 * fills them), its screen tracker, presenter and router.
 */
public final class TopicDiagnosticConfirmationComponent implements ComponentBuilder<TopicDiagnosticConfirmationActivity> {
    public final AppComponent dependencies;
    public final ExploreDetailComponent activityGraph;

    public TopicDiagnosticConfirmationComponent(AppComponent appComponent, TopicDiagnosticConfirmationModule module) {
        this.dependencies = appComponent;
        this.activityGraph = new ExploreDetailComponent(appComponent, new LoginContextHolder(module.getActivity()));
    }

    @Override
    public final void accept(TopicDiagnosticConfirmationActivity activity) {
        this.activityGraph.injectBaseActivity(activity);
        activity.screenTrackerForBaseActivity = this.dependencies.screenTracker();
        // Each accept call creates a new presenter and router; nothing here reuses one across
        // calls.
        activity.presenter = new TopicDiagnosticConfirmationPresenter();
        activity.router = new TopicDiagnosticConfirmationRouter(activity);
    }
}
