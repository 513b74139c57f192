package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The SpatialBuzz v2 SDK as startup reaches it: the SDK itself (delegate) and whether it has been
 * started. The consent callback starts it on the first grant and clears the flag on a refusal.
 */
public final class LazyExecutor {
    public final Object delegate;
    public boolean started;

    public LazyExecutor(Object delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
