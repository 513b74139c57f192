/*
 * Holds the given provider of a SessionBroadcastReceiver for SessionAccessor users and does
 * nothing else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder implements SessionAccessor {
    public final ValueProvider4<SessionBroadcastReceiver> session;

    public SessionHolder(ValueProvider4<SessionBroadcastReceiver> session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }
}
