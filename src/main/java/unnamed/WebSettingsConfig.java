package unnamed;

/**
 * The settings the consent manager applies to a web view it configures.
 */
public final class WebSettingsConfig {
}
