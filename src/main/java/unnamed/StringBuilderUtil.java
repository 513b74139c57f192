package unnamed;

/**
 * Ends a generated toString: appends the last value and the closing character.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String finish(StringBuilder sb, boolean lastValue, char closing) {
        sb.append(lastValue);
        sb.append(closing);
        return sb.toString();
    }
}
