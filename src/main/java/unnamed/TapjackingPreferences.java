package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class TapjackingPreferences {
    public final SharedPreferences preferences;

    /**
     * Opens the "tapjacking" preferences file in private mode 0.
     */
    public TapjackingPreferences(Context context) {
        Intrinsics.f(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("tapjacking", Context.MODE_PRIVATE);
        Intrinsics.e(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }
}
