/*
 * Keeps one Android Context; the constructor rejects null and the field cannot be reassigned.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder11 {

    public final Context context;

    public ContextHolder11(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
