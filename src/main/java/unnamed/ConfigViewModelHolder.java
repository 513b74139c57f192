package unnamed;

public final class ConfigViewModelHolder {
    public final ConfigRepository configRepository;

    public ConfigViewModelHolder(ConfigRepository configRepository) {
        // Fails at construction so a null repository is never stored.
        NullChecks.checkNotNullParameter(configRepository, "configRepository");
        this.configRepository = configRepository;
    }
}
