/*
 * Declares a zero default priority; loading the class calls z05.b with a fixed string and rejects
 * a null result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryTrackerTag {
    public static final int DEFAULT_PRIORITY = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(z05.b("BatteryChrgTracker"), "tagWithPrefix(\"BatteryChrgTracker\")");
    }
}
