package unnamed;

import com.elrefen.inbox.feed.ui.view.InboxActivity;
import com.elrefen.inbox.feed.ui.view.InboxFragment;

/**
 * The inbox screen's graph: fills the screen's members (the base activity's as the explore detail
 * graph fills them) and gives the inbox feed the application graph that injects it.
 */
public final class InboxActivityComponent implements Injector<InboxActivity>, InboxFragment.InjectionBuilder {
    private final AppComponent parent;
    private final ActivityModule module;

    public InboxActivityComponent(AppComponent parent, ActivityModule module) {
        this.parent = parent;
        this.module = module;
    }

    @Override
    public void accept(InboxActivity activity) {
        new ExploreDetailComponent(parent, new LoginContextHolder((SplashFinishedState) module.host)).injectBaseActivity(activity);
        activity.screenTrackerForBaseActivity = parent.screenTracker();
        activity.actionBarProvider = new ActionBarProvider();
        activity.whiteNavBarsEnabled = new WhiteNavBarsSetting(true);
    }

    @Override
    public InboxInjectionComponent build() {
        return parent;
    }
}
