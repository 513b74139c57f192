/*
 * Forwards each connect call to the wrapped SessionBroadcastReceiver's renewSession with the given
 * origin and false, and returns the promise it gives back.
 */
package unnamed;

import com.elrefen.statistics.analytics.SessionOrigin;
import kotlin.jvm.internal.Intrinsics;

public final class SessionConnector implements RenewSession {

    public final SessionBroadcastReceiver session;

    public SessionConnector(SessionBroadcastReceiver session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public final com.elrefen.deferred.Promise connect(SessionOrigin event) {
        return session.renewSession(event, false);
    }
}
