package unnamed;

/**
 * Separators of file paths as URIs write them.
 */
public final class PathConstants {
    public static final String DIRECTORY_SEPARATOR = "/";

    private PathConstants() {
    }
}
