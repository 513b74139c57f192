package unnamed;

/**
 * The top modes other than home that are open in the web navigation right now.
 */
public interface OpenNonHomeModesProvider {
}
