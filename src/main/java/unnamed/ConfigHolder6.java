/*
 * Holds one ProviderHolder, passed in at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder6 {
    public final ProviderHolder config;

    public ConfigHolder6(ProviderHolder loggerConfig) {
        this.config = loggerConfig;
    }
}
