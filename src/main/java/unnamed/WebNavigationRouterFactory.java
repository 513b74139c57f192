package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;

/**
 * The web navigation router factory of the web navigation screen: builds the screen's
 * WebTransitionController, which tracks the screen names the page reports, over the app's
 * analytics tracker.
 */
public final class WebNavigationRouterFactory implements Provider6<WebTransitionController> {
    public final StateHolder2 fragmentHolder;
    public final NavigatorFactory navigatorFactory;
    public final Provider4<JobExecutor> callbackDependencyProvider;
    public final Provider4<AnalyticsTracker3> analyticsTrackerProvider;

    public WebNavigationRouterFactory(StateHolder2 fragmentHolder, NavigatorFactory navigatorFactory, Provider4<JobExecutor> callbackDependencyProvider, Provider4<AnalyticsTracker3> analyticsTrackerProvider) {
        this.fragmentHolder = fragmentHolder;
        this.navigatorFactory = navigatorFactory;
        this.callbackDependencyProvider = callbackDependencyProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public WebTransitionController get() {
        return new WebTransitionController(analyticsTrackerProvider.get());
    }
}
