/*
 * Holds the three file-name suffixes -journal, -shm and -wal; the static initializer also builds a
 * prefixed log tag and discards it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDbPaths {
    public static final String[] SUFFIXES;

    static {
        Intrinsics.checkNotNullExpressionValue(LogTags.tagWithPrefix("WrkDbPathHelper"), "tagWithPrefix(\"WrkDbPathHelper\")");
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
