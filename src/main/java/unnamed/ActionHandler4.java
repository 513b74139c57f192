package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler4 implements Function1 {
    public final int kind;

    public ActionHandler4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // kind selects the behaviour; values outside 0 to 2 fall into the error-logging branch and
        // expect an Exception.
        switch (kind) {
            case 0:
                // Negates the integer; Integer.MIN_VALUE stays the same because negation
                // overflows.
                return -((Integer) p0).intValue();
            case 1:
                // p0 is the image request builder of ImageViewExtensionsKt.loadImageUrl (a Coil copy
                // outside the build); it is only null-checked, so it is read as an Object.
                Object builder = p0;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                // Only checks the argument is non-null and changes nothing.
                return kotlin.Unit.INSTANCE;
            case 2:
                ModuleDetailFallback it = (ModuleDetailFallback) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                return kotlin.Unit.INSTANCE;
            default:
                Exception error = (Exception) p0;
                Intrinsics.checkNotNullParameter(error, "error");
                // Failure is only logged at warning level and not rethrown.
                Logger.warning("RemoveAllAccounts", "Failed to remove all not current users data", error);
                return kotlin.Unit.INSTANCE;
        }
    }
}
