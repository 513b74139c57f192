package unnamed;

import android.content.Context;

/**
 * Holds the context the Google Play services availability check runs against.
 */
public final class GooglePlayUtils {
    public final Context context;

    public GooglePlayUtils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
