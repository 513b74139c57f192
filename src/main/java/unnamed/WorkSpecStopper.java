/*
 * Stops work for a spec id. stopWork rejects a null id and passes the fixed reason -512.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface WorkSpecStopper {
    void stopWorkWithReason(WorkSpecId workSpecId, int i);

    default void stopWork(WorkSpecId workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        stopWorkWithReason(workSpecId, -512);
    }
}
