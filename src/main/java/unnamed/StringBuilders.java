package unnamed;

/**
 * The string building that compiled toString methods call: a builder started with a text, and the
 * last value and closing character appended before the text is returned.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** The text, built through a builder presized to the given capacity. */
    public static String concatWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /** The value between the prefix and the suffix. */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String separator, Object lastValue, String close) {
        return builder.append(value).append(separator).append(lastValue).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return appendAndBuild(builder, value, close);
    }

    public static String appendClosing(StringBuilder builder, Object value, char close) {
        return appendAndBuild(builder, value, close);
    }
}
