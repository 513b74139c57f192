package unnamed;

/**
 * A store whose entries expire; it reads the time from the given source.
 */
public final class ExpiringStore {
    public final TimeSources timeSource;

    public ExpiringStore(TimeSources timeSource) {
        this.timeSource = timeSource;
    }
}
