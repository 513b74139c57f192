/*
 * Holds a ValueProvider4 of SessionBroadcastReceiver for SessionAccessor; it only stores the
 * provider and defines no methods of its own.
 */
package unnamed;

public final class SessionHolder implements SessionAccessor {
    public final ValueProvider4<SessionBroadcastReceiver> session;

    public SessionHolder(ValueProvider4<SessionBroadcastReceiver> session) {
        la4.f(session, "session");
        this.session = session;
    }
}
