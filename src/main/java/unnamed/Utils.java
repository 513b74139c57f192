package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app context a request's helpers work in; downloads name their file URIs with it.
 */
public final class Utils {
    public final Context context;

    public Utils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
