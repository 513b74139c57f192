package unnamed;

/**
 * Whether the settings screens show the expanded header; the security settings screen reads the
 * flag but always hides its header.
 */
public final class SettingsExpandedHeaderFlag {
}
