/*
 * Holds a non-null Android Context, checked once at construction and exposed as a final field.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder13 {
    public final Context context;

    public ContextHolder13(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
