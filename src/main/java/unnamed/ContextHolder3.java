/*
 * Holds a non-null Android Context; the constructor rejects null with Kotlin's null-parameter
 * exception.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder3 {

    public final Context context;

    public ContextHolder3(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
