package unnamed;

/**
 * The app version provider that the web navigation screen's composition passes on.
 */
public final class AppVersionProvider {
}
