package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class QuotaLimits {
    public final Object quotaSettings;
    public final Object sessionStateProvider;

    public QuotaLimits(Object quotaSettings, Object sessionStateProvider) {
        this.quotaSettings = quotaSettings;
        this.sessionStateProvider = sessionStateProvider;
    }
}
