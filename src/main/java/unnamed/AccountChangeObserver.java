package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Passes account changes on to the session receiver: once the account's session is closed, a
 * renewal still marked as running belongs to it, so the next renewal starts afresh.
 */
public final class AccountChangeObserver implements Consumer<AccountState3.State> {
    public final SessionBroadcastReceiver session;

    public AccountChangeObserver(SessionBroadcastReceiver session) {
        this.session = session;
    }

    @Override
    public void accept(AccountState3.State state) {
        if (state instanceof AccountState3.State.Closed) {
            session.renewalInProgress.set(false);
        }
    }
}
