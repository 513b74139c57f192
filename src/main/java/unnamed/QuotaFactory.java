package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class QuotaFactory {
    public final Object deviceSource;
    public final Object sessionStateProvider;

    public QuotaFactory(Object deviceSource, Object sessionStateProvider) {
        this.deviceSource = deviceSource;
        this.sessionStateProvider = sessionStateProvider;
    }
}
