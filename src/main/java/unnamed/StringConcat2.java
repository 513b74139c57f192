package unnamed;

/**
 * The string building that compiled toString methods call: a builder holding a text, a value, a
 * separator, a second value and the next label, all appended in order.
 */
public final class StringConcat2 {

    private StringConcat2() {
    }

    public static StringBuilder builderOf(String start, Object first, String separator, Object second, String next) {
        return append(new StringBuilder(), start, first, separator, second, next);
    }

    public static StringBuilder builder(String start, Object first, String separator, Object second, String next) {
        return builderOf(start, first, separator, second, next);
    }

    public static StringBuilder begin(String start, Object first, String separator, Object second, String next) {
        return builderOf(start, first, separator, second, next);
    }

    public static StringBuilder start(String start, Object first, String separator, Object second, String next) {
        return builderOf(start, first, separator, second, next);
    }

    public static StringBuilder concat(String start, Object first, String separator, Object second, String next) {
        return builderOf(start, first, separator, second, next);
    }

    public static StringBuilder concatToBuilder(String start, Object first, String separator, Object second, String next) {
        return builderOf(start, first, separator, second, next);
    }

    public static StringBuilder create(String start, Object first, String separator, Object second, String next) {
        return builderOf(start, first, separator, second, next);
    }

    public static StringBuilder join(String start, Object first, String separator, Object second, String next) {
        return builderOf(start, first, separator, second, next);
    }

    /** Appends to a builder already started: a value, a separator, a second value and the next label. */
    public static StringBuilder remove(StringBuilder builder, Object first, String separator, Object second, String next) {
        return builder.append(first).append(separator).append(second).append(next);
    }

    private static StringBuilder append(StringBuilder builder, String start, Object first, String separator, Object second, String next) {
        return builder.append(start).append(first).append(separator).append(second).append(next);
    }
}
