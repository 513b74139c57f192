package unnamed;

/**
 * The string helpers the code calls: prefix and suffix tests that may ignore case, repetition and
 * character replacement.
 */
public final class StringExtensionsKt {
    private StringExtensionsKt() {
    }

    public static boolean startsWith(CharSequence text, String prefix, boolean ignoreCase) {
        return text.length() >= prefix.length()
                && text.toString().regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(CharSequence text, String suffix, boolean ignoreCase) {
        int start = text.length() - suffix.length();
        return start >= 0 && text.toString().regionMatches(ignoreCase, start, suffix, 0, suffix.length());
    }

    /** The text repeated count times; for example 2 and "[]" give "[][]". */
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + '.');
        }
        StringBuilder builder = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
