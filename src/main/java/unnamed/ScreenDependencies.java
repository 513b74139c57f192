/*
 * Immutable holder that keeps the login configuration, screen bindings, session registry and
 * analytics tracker together. It only stores the four references.
 */
package unnamed;

public final class ScreenDependencies {
    public final LoginConfig loginConfig;
    public final ScreenBindings screenBindings;
    public final SessionRegistry sessionRegistry;
    public final AnalyticsTrackerHolder4 analyticsTracker;

    public ScreenDependencies(LoginConfig loginConfig, ScreenBindings screenBindings, SessionRegistry sessionRegistry, AnalyticsTrackerHolder4 analyticsTracker) {
        this.loginConfig = loginConfig;
        this.screenBindings = screenBindings;
        this.sessionRegistry = sessionRegistry;
        this.analyticsTracker = analyticsTracker;
    }
}
