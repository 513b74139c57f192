package unnamed;

/**
 * The settings repository that the web navigation screen's composition passes on.
 */
public final class SettingsRepository {
}
