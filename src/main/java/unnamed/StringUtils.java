package unnamed;

/**
 * Null-safe checks on text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when text is not null and has at least one character. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** True when text is not null and has a character other than whitespace. */
    public static boolean isNotBlank(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
