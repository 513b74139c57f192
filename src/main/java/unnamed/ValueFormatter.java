package unnamed;

/**
 * Formats the values a screen state shows.
 */
public interface ValueFormatter {
}
