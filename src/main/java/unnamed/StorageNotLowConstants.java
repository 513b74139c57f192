/*
 * Holds a zero flag constant; class loading also builds a prefixed log tag, checks it non-null and
 * discards it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StorageNotLowConstants {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(LogTags.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
