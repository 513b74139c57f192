package unnamed;

/**
 * Opens a URL (the fallback of a link a handler cannot serve itself).
 */
public interface LinkTarget {
    void open(String url);
}
