package unnamed;

/**
 * Ends of a data class's toString: the last field's value and the closing text.
 */
public final class PercentFormat {

    private PercentFormat() {
    }

    /** Appends the int {@code value}, then {@code suffix}, and returns the whole text. */
    public static String finish(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
