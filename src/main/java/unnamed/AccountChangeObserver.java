package unnamed;

/**
 * Passes account changes on to the session receiver.
 */
public final class AccountChangeObserver {
    public final SessionBroadcastReceiver session;

    public AccountChangeObserver(SessionBroadcastReceiver session) {
        this.session = session;
    }
}
