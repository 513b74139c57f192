package unnamed;

/**
 * String building helpers.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Appends both parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The same as {@link #concat}, under the name the data classes' toString uses. */
    public static String finish(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }
}
