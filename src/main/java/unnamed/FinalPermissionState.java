package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The last state of a closed store: no update replaces it. It keeps why the store was closed.
 */
public final class FinalPermissionState<T> extends StoreState<T> {
    public final Throwable finalException;

    public FinalPermissionState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
