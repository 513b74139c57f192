package unnamed;

/**
 * The support chat's configuration source SupportChatStatusUpdater is built with; no caller reads from it yet.
 */
public final class ConfigurationProvider {
}
