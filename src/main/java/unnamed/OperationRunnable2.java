package unnamed;

import com.elrefen.deferred.Deferred2;

public final class OperationRunnable2 implements Runnable {
    public final Object first;
    public final int id;
    public final Object second;

    /**
     * The argument order differs from the field layout: id is third and the last object is stored
     * as third.
     */
    public OperationRunnable2(Object first, Object second, int id, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object third;

    @Override
    public final void run() {
        // Every id releases the entry into the runner's store and then resolves the deferred (the
        // fragment role of id 0 is in OperationRunnable2Roles, left out).
        DeferredCommandRunner deferredCommandRunner = (DeferredCommandRunner) this.first;
        ContactEntry entry = (ContactEntry) this.second;
        Deferred2 deferred = (Deferred2) this.third;
        // The entry is stored before the deferred resolves, so listeners see it already stored.
        deferredCommandRunner.release(entry);
        deferred.resolve(null);
    }
}
