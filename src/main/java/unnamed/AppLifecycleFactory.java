package unnamed;

/**
 * The app lifecycle factory that the web navigation screen's composition passes on.
 */
public final class AppLifecycleFactory {
}
