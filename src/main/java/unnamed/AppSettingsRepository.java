package unnamed;

/**
 * The app settings repository that the web navigation screen's composition passes on.
 */
public final class AppSettingsRepository {
}
