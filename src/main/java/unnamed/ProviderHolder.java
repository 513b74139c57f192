package unnamed;

/**
 * Holds one ConfigRepository2 so it can be passed around as a single value.
 */
public final class ProviderHolder {
    public final ConfigRepository2 provider;

    public ProviderHolder(ConfigRepository2 configRepository) {
        this.provider = configRepository;
    }
}
