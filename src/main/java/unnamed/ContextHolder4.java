/*
 * Keeps a non-null Android Context in a public final field for other code to read.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder4 {
    public final Context context;

    public ContextHolder4(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
