/*
 * Collects deferred actions and runs them when flush is called, marking the queue ready under a
 * shared lock.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PendingActionQueue {
    public boolean isReady;
    public final Object lock;
    public final ArrayList pendingActions;

    public PendingActionQueue(ExecutorOwner.TaskExecutor executor, DeferredAction2 deferredAction2) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.lock = new Object();
        this.pendingActions = new ArrayList<>();
    }

    public final void flush() {
        synchronized (this.lock) {
            isReady = true;
            // Actions run in insertion order while the lock is held, so other threads using the
            // lock wait until every action has finished.
            for (Function0 invoke : (ArrayList<Function0>) pendingActions) {
                invoke.invoke();
            }
            // The list is cleared only after the loop, so an action that throws leaves the whole
            // list, including actions already run, in place.
            pendingActions.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
