/*
 * Holds an Android Context, rejecting null at construction, so the field is never null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder7 {
    public final Context context;

    public ContextHolder7(Context context) {
        Checks.notNullParameter(context, "context");
        this.context = context;
    }
}
