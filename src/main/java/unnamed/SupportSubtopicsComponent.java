package unnamed;

import com.elrefen.support.area.ui.view.SupportSubtopicsActivity;

/**
 * Injects SupportSubtopicsActivity: the base activity's members from the activity graph, the
 * command that opens a chosen subtopic and the divider of the list.
 */
public final class SupportSubtopicsComponent implements ComponentBuilder<SupportSubtopicsActivity> {
    public final AppComponent dependencies;
    public final ExploreDetailComponent activityGraph;

    public SupportSubtopicsComponent(AppComponent appComponent, ActivityModule module) {
        this.dependencies = appComponent;
        this.activityGraph = new ExploreDetailComponent(appComponent, new LoginContextHolder((SplashFinishedState) module.host));
    }

    @Override
    public final void accept(SupportSubtopicsActivity activity) {
        this.activityGraph.injectBaseActivity(activity);
        activity.openSupportSectionActionCommandFactory = new OpenSupportSectionActionCommandFactory(activity);
        activity.supportAreaTopicDividerItemDecoration = new SupportAreaTopicDividerItemDecoration(activity);
    }
}
