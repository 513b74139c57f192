/*
 * Runs one secure-session renewal for a SessionBroadcastReceiver. It fetches session info from the
 * receiver's secure session source and hands the response to completeSessionRenewal. It then
 * records the origin's event name as a tracking attribute and completes the receiver's pending
 * deferred. On GetSessionInfoFailedException the pending deferred is rejected instead. However run
 * ends, the receiver's renewalInProgress flag is set back to false.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class SecureSessionTask implements Runnable {
    public final SessionBroadcastReceiver session;
    public final boolean forceRefresh;
    public final SessionOrigin origin;

    public SecureSessionTask(SessionBroadcastReceiver sessionBroadcastReceiver,
                             boolean forceRefresh,
                             SessionOrigin analyticsEvent) {
        this.session = sessionBroadcastReceiver;
        this.forceRefresh = forceRefresh;
        this.origin = analyticsEvent;
    }

    @Override
    public final void run() {
        SessionBroadcastReceiver session = this.session;
        AtomicBoolean renewalInProgress = session.renewalInProgress;
        boolean forceRefresh = this.forceRefresh;
        SessionOrigin origin = this.origin;

        try {
            // When forceRefresh is true, it is handed straight to getSessionInfo. This call can
            // throw GetSessionInfoFailedException, and that jumps past the completion and analytics steps
            // below.
            GetSecureSessionResponse response = session.secureSessionSource.getSessionInfo(forceRefresh);
            // A null response fails here with a NullPointerException that the catch below does not
            // handle, so it propagates after finally clears the flag.
            Intrinsics.checkNotNullExpressionValue(response, "getSessionInfo(...)");
            session.completeSessionRenewal(response, new RenewalCallback(session, 1));
            session.eventBus.tracker
                    .track(new TrackingEvent.Attribute(4, "session_origin", origin.getEventName()));
            // The deferred is completed only after the response has been applied and tracked; when
            // no deferred is set, nothing is completed.
            Deferred2 pendingRenewal = session.pendingSessionRenewal;
            if (pendingRenewal != null) {
                pendingRenewal.complete(kotlin.Unit.INSTANCE);
            }

        } catch (GetSessionInfoFailedException exception) {
            Deferred2 pendingRenewal = session.pendingSessionRenewal;
            if (pendingRenewal != null) {
                // Waiters on the deferred receive the failure, but when no deferred is set the
                // exception goes no further than this block.
                pendingRenewal.reject(exception);
            }

        } finally {
            // Clearing the flag in finally covers success, the handled failure and any other
            // throwable, so the flag never stays set once run returns or throws.
            renewalInProgress.set(false);
        }
    }

}
