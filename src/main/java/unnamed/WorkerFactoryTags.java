/*
 * Builds the prefixed "WorkerFactory" log tag once at class load and fails if the result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerFactoryTags {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(LogTags.tagWithPrefix("WorkerFactory"), "tagWithPrefix(\"WorkerFactory\")");
    }
}
