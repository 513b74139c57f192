package unnamed;

/**
 * Builds the analytics bridge that a web screen registers as "AnalyticsWebInterface": a
 * {@link FirebaseJsBridge} on the analytics tracker and the web transition controller, with the
 * web logger attached as its debug logger. The fragment holder is kept for the screen the bridge
 * belongs to.
 */
public final class FirebaseAnalyticsJavascriptInterfaceFactory implements Provider6<FirebaseJsBridge> {
    public final StateHolder2 fragmentHolder;
    public final Object analyticsTrackerProvider;
    public final Object transitionControllerProvider;
    public final Object loggerProvider;

    public FirebaseAnalyticsJavascriptInterfaceFactory(StateHolder2 fragmentHolder, Object analyticsTrackerProvider, Object transitionControllerProvider, Object loggerProvider) {
        this.fragmentHolder = fragmentHolder;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.transitionControllerProvider = transitionControllerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public FirebaseJsBridge get() {
        FirebaseJsBridge bridge = new FirebaseJsBridge(
                (AnalyticsTracker) FactoryInputs.resolve(analyticsTrackerProvider),
                (WebTransitionController) FactoryInputs.resolve(transitionControllerProvider));
        bridge.debugLogger = (AppLogger) FactoryInputs.resolve(loggerProvider);
        return bridge;
    }
}
