/*
 * Turns an authentication state from the context dispatcher into an analytics context, records a
 * "ua_activity"/"active" legacy event through the tracker's analytics, then writes a matching
 * event to the tracker's event sink in a form chosen by that context. After both steps succeed it
 * stores the state as current. The constructor hands this coordinator to a context listener and,
 * through an on-start action, to a lifecycle callback, so both can reach its shared fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundAnalyticsCoordinator {
    public final AppToForegroundAnalyticsTracker analyticsTracker;
    public final ContextStateDispatcher contextStateDispatcher;
    /**
     * Assigned only at the end of onAuthenticationStateChanged, so an unrecognized state, which
     * throws first, leaves the previous value in place.
     */
    public ContextStateDispatcher.State currentState;
    public final LifecycleProvider lifecycleProvider;

    // Internal listeners
    public final ContextListener contextListener;
    public final OnStartCallback lifecycleListener;

    public ContextStateDispatcher.State previousState;
    public boolean wasAuthenticated;

    public ForegroundAnalyticsCoordinator(
            AppToForegroundAnalyticsTracker appToForegroundAnalyticsTracker,
            ContextStateDispatcher contextStateDispatcher,
            LifecycleProvider lifecycleProvider) {
        Intrinsics.checkNotNullParameter(appToForegroundAnalyticsTracker, "appToForegroundAnalyticsTracker");
        Intrinsics.checkNotNullParameter(contextStateDispatcher, "contextStateDispatcher");
        Intrinsics.checkNotNullParameter(lifecycleProvider, "lifecycleProvider");
        this.analyticsTracker = appToForegroundAnalyticsTracker;
        this.contextStateDispatcher = contextStateDispatcher;
        this.lifecycleProvider = lifecycleProvider;
        // Both listeners get a reference to this coordinator while it is still being constructed,
        // after the three dependencies are assigned.
        this.contextListener = new ContextListener(this);
        this.lifecycleListener = new OnStartCallback(new OnStartAction(this));
    }

    /**
     * Tracks the user-active event for the given state and stores it as the current state.
     */
    public final void onAuthenticationStateChanged(ContextStateDispatcher.State state) {
        AppToForegroundAnalyticsTracker.AuthenticationContext context;

        // Only the LoggedIn, Anonymous and LoggedOut subtypes are mapped; any other state throws
        // here before anything is tracked or stored.
        if (state instanceof ContextStateDispatcher.State.LoggedIn) {
            context = AppToForegroundAnalyticsTracker.AuthenticationContext.LoggedIn.INSTANCE;
        } else if (state instanceof ContextStateDispatcher.State.Anonymous) {
            context = AppToForegroundAnalyticsTracker.AuthenticationContext.Anonymous.INSTANCE;
        } else if (state instanceof ContextStateDispatcher.State.LoggedOut) {
            context = AppToForegroundAnalyticsTracker.AuthenticationContext.LoggedOut.INSTANCE;
        } else {
            throw new b16();
        }

        AppToForegroundAnalyticsTracker tracker = this.analyticsTracker;
        EventSink eventSink = tracker.eventSink;
        Intrinsics.checkNotNullParameter(context, "authenticationContext");

        // The legacy event goes to the analytics tracker for every context, before the sink gets
        // its context-specific form.
        LegacyAnalyticsEvent event = new LegacyAnalyticsEvent(12, "ua_activity", "active", null);
        tracker.analytics.track(event);

        // LoggedIn passes the built event to logEvent, while LoggedOut passes the same built event
        // to logEvents; Anonymous builds its own event instead.
        if (context instanceof AppToForegroundAnalyticsTracker.AuthenticationContext.LoggedIn) {
            eventSink.logEvent(EventLogger.buildAnalyticsEvent(event));
        } else if (context instanceof AppToForegroundAnalyticsTracker.AuthenticationContext.Anonymous) {
            // For the Anonymous context the event name is "fb.open_area.user_active", with a
            // single "label" entry.
            String name = "fb." + "open_area" + "." + "user_active";
            Object label = NullableWrapper.wrap(null).value;
            // A null wrapped value is replaced by the literal "null_label", so the map never holds
            // a null label.
            Object labelOrDefault = label == null ? "null_label" : label;
            AnalyticsEvent[] events = new AnalyticsEvent[1];
            Map map = cf5.c(new ii6<>("label", labelOrDefault));
            events[0] = new AnalyticsEvent(name, map);
            eventSink.logEvents(events);
        } else if (context instanceof AppToForegroundAnalyticsTracker.AuthenticationContext.LoggedOut) {
            eventSink.logEvents(EventLogger.buildAnalyticsEvent(event));
        } else {
            throw new b16();
        }

        // Stored only after both tracking calls return, so a throwing sink leaves the old state.
        this.currentState = state;
    }
}
