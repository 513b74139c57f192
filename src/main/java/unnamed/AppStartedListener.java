/*
 * Reacts to a session event in one of two ways. If a renewal is due, it renews the session with
 * APPLICATION_STARTED; otherwise, if onboarding is still pending, it starts an onboarding refresh.
 * All the state it uses comes from the wrapped SessionBroadcastReceiver.
 */
package unnamed;

public final class AppStartedListener implements ResultCallback, EventListenerMarker {
    public final SessionBroadcastReceiver host;

    public AppStartedListener(SessionBroadcastReceiver receiver) {
        this.host = receiver;
    }

    @Override
    public final void onSessionEvent(Object event) {
        // The cast only checks the event's type; the event's contents are not read.
        SessionEvent sessionEvent = (SessionEvent) event;
        SessionBroadcastReceiver broadcastReceiver = this.host;
        SessionManager sessionManager = broadcastReceiver.sessionManager;
        if (sessionManager.shouldRenewSession()) {
            // Returning here skips the onboarding check, so a single event never starts both a
            // renewal and a refresh.
            broadcastReceiver.renewSession(AnalyticsEvent.APPLICATION_STARTED, false);
            return;
        }
        if (sessionManager.onboarding.isPending()) {
            OnboardingStore onboardingStore = broadcastReceiver.onboardingStore;
            // The refresh job is launched in the onboarding store's own coroutine scope, not in
            // one owned by this listener.
            CoroutineBuildersKt.startCoroutineWithDefaults(onboardingStore.scope, null, null, new OnboardingRefreshJob(onboardingStore, null), 3);
        }
    }
}
