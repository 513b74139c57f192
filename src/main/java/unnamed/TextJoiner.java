/*
 * Appends three strings to the given builder in order and returns the builder's entire contents,
 * including anything already in it.
 */
package unnamed;

public final class TextJoiner {
    public static String join(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
