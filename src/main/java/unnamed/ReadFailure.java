/*
 * StoreState recording a failed read: it keeps the non-null cause and passes the version up to
 * StoreState.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadFailure<T> extends StoreState<T> {
    public final Throwable exception;

    public ReadFailure(Throwable readException, int version) {
        super(version);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.exception = readException;
    }
}
