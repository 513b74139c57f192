package unnamed;

/**
 * Opens a URL for the user (ServiceLocator.openWithTriggerEvent hands it the final URL).
 */
public interface UrlOpener {
    void open(String url);
}
