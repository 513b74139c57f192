package unnamed;

/**
 * A query over the settings repository the web bridge reads; the variant says which query. entry
 * is the secure session's stored switch that the web bridge's PIN setup turns on.
 */
public final class DataCache {
    public final SettingsRepository repository;
    public final int variant;
    public final SecureSessionFlag entry;

    public DataCache(SettingsRepository repository, int variant, SecureSessionFlag entry) {
        this.repository = repository;
        this.variant = variant;
        this.entry = entry;
    }
}
