package unnamed;

/**
 * A query over the settings repository the web bridge reads; the variant says which query.
 */
public final class DataCache {
    public final SettingsRepository repository;
    public final int variant;

    public DataCache(SettingsRepository repository, int variant) {
        this.repository = repository;
        this.variant = variant;
    }
}
