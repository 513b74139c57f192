package unnamed;

/**
 * Ends a generated toString: appends the last value and the closing character.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, boolean lastValue, char closing) {
        return StringBuilderUtil.finish(sb, lastValue, closing);
    }
}
