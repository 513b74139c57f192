/*
 * Loading the class sets a to 0 and calls z05.b("Data"), failing if that returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class et1 {
    public static final int a;

    static {
        a = 0;
        Intrinsics.checkNotNullExpressionValue(z05.b("Data"), "tagWithPrefix(\"Data\")");
    }
}
