package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the shared legacy database file to a per-user file name; the renaming itself runs in
 * TaskDispatcher's accept, which reads the application context from contextHolder.
 */
public final class MigrateDatabaseFileInteractor {
    public final ValueHolder contextHolder;

    public MigrateDatabaseFileInteractor(ValueHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.contextHolder = contextHolder;
    }
}
