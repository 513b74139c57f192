/*
 * Attaches a secondary exception to a primary one. It uses addSuppressed when the SDK level is
 * unknown or at least 19, and defers to the superclass otherwise. The level is read once by
 * reflection when SdkVersionHolder loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SuppressingThrowableStrategy extends gq6 {
    @Override // unnamed.gq6
    public final void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkInt = SdkVersionHolder.SDK_INT;
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    public static final class SdkVersionHolder {
        public static final Integer SDK_INT;

        static {
            Integer version;
            try {
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                version = field instanceof Integer ? (Integer) field : null;
            } catch (Throwable e) {
                version = null;
            }
            // A missing class or field, a non-Integer value, or a value of zero or less all give
            // null, which the check in a handles the same as 19 or higher.
            SDK_INT = version != null && version.intValue() > 0 ? version : null;
        }
    }
}
