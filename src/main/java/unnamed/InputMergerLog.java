/*
 * Holds a zero stability constant. Loading the class also checks the prefixed InputMerger log tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InputMergerLog {
    public static final int stability;

    static {
        stability = 0;
        Intrinsics.checkNotNullExpressionValue(LogTags.tagWithPrefix("InputMerger"), "tagWithPrefix(\"InputMerger\")");
    }
}
