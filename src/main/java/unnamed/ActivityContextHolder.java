/*
 * Keeps the Context passed in at construction in a final field for code that needs it.
 */
package unnamed;

import android.content.Context;

public final class ActivityContextHolder {
    public final Context context;

    public ActivityContextHolder(Context context) {
        Intrinsics.f(context, "activity");
        this.context = context;
    }
}
