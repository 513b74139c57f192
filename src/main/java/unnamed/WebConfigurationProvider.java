package unnamed;

/**
 * Gives the web configuration in force now; each call reads it again.
 */
public interface WebConfigurationProvider {
    WebConfiguration get();
}
