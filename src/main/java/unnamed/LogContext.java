package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a log entry is written under: the prefix put in front of each entry's key.
 */
public final class LogContext {
    public final String prefix;

    public LogContext(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
    }
}
