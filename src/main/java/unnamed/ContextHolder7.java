/*
 * Holds one Android Context; a null context is rejected at construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder7 {
    public final Context context;

    public ContextHolder7(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
