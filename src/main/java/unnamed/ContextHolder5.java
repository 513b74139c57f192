/*
 * Holds an Android Context in a public final field, and the constructor rejects a null one.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder5 {
    public final Context context;

    public ContextHolder5(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
