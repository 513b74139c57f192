package unnamed;

import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecuritySettingsActivity;

/**
 * The security settings screen's graph: fills the screen's members, with the base activity's ones
 * as the explore detail graph fills them, and builds its security fragment's component over the
 * settings detail graph of the screen, as the settings detail screen does for the same fragment.
 */
public final class SecuritySettingsComponent implements Injector<SecuritySettingsActivity>, SecurityFragment.ComponentProvider {
    private final AppComponent parent;
    private final SettingsDetailComponent screenGraph;

    public SecuritySettingsComponent(AppComponent parent, ActivityModule module) {
        this.parent = parent;
        this.screenGraph = new SettingsDetailComponent(parent, new NuWrapper((SplashFinishedState) module.host));
    }

    @Override
    public void accept(SecuritySettingsActivity activity) {
        new ExploreDetailComponent(parent, new LoginContextHolder(activity)).injectBaseActivity(activity);
        activity.screenAwareView = parent.screenAwareView();
        AnalyticsTracker3 analytics = parent.analyticsTrackerProvider.get();
        ActivityContextHolder context = new ActivityContextHolder(activity);
        activity.setActionBarProvider(new ActionBarProvider());
        activity.setSettingsExpandedHeaderEnabled(new SettingsExpandedHeaderFlag());
        activity.setSecureScreenFeedbackProvider(new CreatePinFeedback(screenGraph.feedbackProvider.get()));
        activity.setDeviceAuthenticationAnalyticsTracker(new Tracker(analytics));
        activity.setPresenter(new SecuritySettingsPresenter(new DeviceSecuritySettingsNavigator(context),
                new DeviceAuthenticationChecker(activity), new FirstState(analytics), screenGraph.connectionProvider.get(),
                new Tracker(analytics), new AnalyticsTrackerHolder7(analytics), context));
    }

    @Override
    public SecurityComponent getComponent(FragmentModule fragmentModule) {
        return screenGraph.getComponent(fragmentModule);
    }
}
