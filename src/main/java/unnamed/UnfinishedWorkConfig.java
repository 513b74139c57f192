/*
 * Static constants: a default of 0 and one hour in milliseconds (3,600,000); loading the class
 * also builds an UnfinishedWorkListener log tag and checks it is non-null.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class UnfinishedWorkConfig {
    public static final int DEFAULT_VALUE;
    public static final long ONE_HOUR_MILLIS;

    static {
        DEFAULT_VALUE = 0;
        Intrinsics.checkNotNullExpressionValue(LogTags.tagWithPrefix("UnfinishedWorkListener"), "tagWithPrefix(\"UnfinishedWorkListener\")");
        ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    }
}
