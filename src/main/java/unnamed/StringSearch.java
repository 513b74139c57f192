package unnamed;

import kotlin.text.StringsKt;

/**
 * String searches over the Kotlin standard library. In indexOf, bit 4 of defaultsMask set means
 * the case-sensitivity argument was left out (searches are then case sensitive, as here).
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** The part after the last delimiter, or missing when there is no delimiter. */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The index of the first ch at or after start, or -1. */
    public static int indexOf(char ch, int start, int defaultsMask, String text) {
        return StringsKt.indexOf(text, ch, start, false);
    }
}
