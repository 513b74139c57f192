package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class EntryCheck {
    public final Object banner;
    public final Object deviceInfoProvider;

    public EntryCheck(Object banner, Object deviceInfoProvider) {
        this.banner = banner;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
