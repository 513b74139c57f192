/*
 * Holds the Android Context passed in, after an argument check.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder11 {

    public final Context context;

    public ContextHolder11(Context context) {
        la4.f(context, "context");
        this.context = context;
    }
}
