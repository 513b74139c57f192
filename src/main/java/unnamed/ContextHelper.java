package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Works from a context: ServiceProviderFactory builds it from a Context, CacheFactory from the
 * application-wide ContextSingleton.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public ContextHelper(ContextSingleton singleton) {
        this(singleton.context);
    }
}
