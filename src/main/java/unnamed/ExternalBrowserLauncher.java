package unnamed;

/**
 * The external browser launcher that the web navigation screen's composition passes on.
 */
public final class ExternalBrowserLauncher {
}
