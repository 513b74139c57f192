package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * A service that works from the context MultiServiceFactory hands it.
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
