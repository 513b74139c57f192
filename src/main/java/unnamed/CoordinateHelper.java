package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Works from a context with the CoordinateUtils it is built with (IndexedProvider's first case).
 */
public final class CoordinateHelper {
    public final Context context;
    public final CoordinateUtils utils;

    public CoordinateHelper(Context context, CoordinateUtils utils) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.utils = utils;
    }
}
