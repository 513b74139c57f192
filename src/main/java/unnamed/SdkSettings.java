package unnamed;

/**
 * The settings the assistant SDK launcher is built with; AuraSdkLauncher does not keep them and
 * no caller reads a setting from it yet.
 */
public final class SdkSettings {
}
