package unnamed;

/**
 * What holds the app's session receiver for the web screens.
 */
public interface SessionAccessor {
}
