package unnamed;

/**
 * Holds one PrefsDataStore so it can be passed around as a single value.
 */
public final class ProviderHolder {
    public final PrefsDataStore provider;

    public ProviderHolder(PrefsDataStore configRepository) {
        this.provider = configRepository;
    }
}
