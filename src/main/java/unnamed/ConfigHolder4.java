package unnamed;

/**
 * The locale manager of the base activity: holds the locale configuration ({@link LocaleHost})
 * whose locale every screen applies before it is created.
 */
public final class ConfigHolder4 {
    public LocaleHost config;

    public ConfigHolder4(LocaleHost config) {
        this.config = config;
    }
}
