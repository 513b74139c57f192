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
}
