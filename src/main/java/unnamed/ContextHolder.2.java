/*
 * Holds a single Android context, which the constructor requires to be non-null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
