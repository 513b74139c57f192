package unnamed;

/**
 * The string building that compiled toString methods call: a value, its closing character and the
 * text that starts the next field.
 */
public final class ValueAppender {

    private ValueAppender() {
    }

    public static void append(StringBuilder builder, String value, char close, String next) {
        builder.append(value);
        builder.append(close);
        builder.append(next);
    }
}
