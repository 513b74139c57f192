package unnamed;

/**
 * Records the account status events a web page reports, in its store; the status mode of
 * {@link SettingsMessageHandler} writes them there.
 */
public final class AccountStatusRecorder {
    public final StatusEventsStore store;

    public AccountStatusRecorder(StatusEventsStore store) {
        this.store = store;
    }
}
