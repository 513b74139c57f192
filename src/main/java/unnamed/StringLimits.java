package unnamed;

/**
 * Shortens text to at most a given number of characters.
 */
public final class StringLimits {
    private StringLimits() {
    }

    public static String limitLength(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
