package unnamed;

/**
 * The data fetcher of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class DataFetcher {
    public final Object source;

    public DataFetcher(DeviceInfoReader source) {
        this.source = source;
    }

    public DataFetcher(PaymentsRepository source) {
        this.source = source;
    }
}
