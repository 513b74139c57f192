/*
 * Holds one Context for later use and rejects a null one at construction, reporting the parameter
 * as activity.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityContextHolder {
    public final Context context;

    public ActivityContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "activity");
        this.context = context;
    }
}
