/*
 * Holds the constant UNSET as 0; loading the class also passes "ConstraintTracker" to z05.b and
 * requires a non-null result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintTrackerLogTag {
    public static final int UNSET;

    static {
        UNSET = 0;
        String strTagWithPrefix = z05.b("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"ConstraintTracker\")");
    }
}
