package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ConfigFactory {
    public final Object userConfig;
    public final int variant;

    public ConfigFactory(Object userConfig, int variant) {
        this.userConfig = userConfig;
        this.variant = variant;
    }
}
