package unnamed;

import kotlin.text.StringsKt;

/**
 * Prefix test over the Kotlin standard library, optionally ignoring case.
 */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
