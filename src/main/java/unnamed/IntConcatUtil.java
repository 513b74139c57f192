package unnamed;

/**
 * Builds a message from a fixed text followed by a number.
 */
public final class IntConcatUtil {
    private IntConcatUtil() {
    }

    public static String concatWithPrefix(int value, String prefix) {
        return prefix + value;
    }
}
