/*
 * Wraps a single SharedPreferences handle for this app's tapjacking settings. The handle is
 * fetched once in the constructor and exposed through the final preferences field, with no read or
 * write helpers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class TapjackingPreferences {
    public final SharedPreferences preferences;

    /**
     * Opens the "tapjacking" preferences file in private mode.
     */
    public TapjackingPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("tapjacking", Context.MODE_PRIVATE);
        // Fails at once if the platform returns null instead of a SharedPreferences.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }
}
