package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ByteCounter {
    public final Object byteLimits;
    public final Object byteCounterSettings;

    public ByteCounter(Object byteLimits, Object byteCounterSettings) {
        this.byteLimits = byteLimits;
        this.byteCounterSettings = byteCounterSettings;
    }
}
