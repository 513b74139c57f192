/*
 * Holds the suspended state of a tryLock call on a process coordinator: a lock handle, a boolean,
 * the last result and a resume label. Resuming stores the result and calls tryLock again with this
 * object as its continuation.
 */
package unnamed;

@ContinuationMetadata(c = "androidx.datastore.core.SingleProcessCoordinator", f = "SingleProcessCoordinator.kt", l = 50, m = "tryLock")
public final class TryLockContinuation<T> extends SuspendContinuation {
    public LockHandle L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ProcessCoordinator this$0;

    public TryLockContinuation(ProcessCoordinator coordinator, SuspendContinuation completion) {
        super(completion);
        this.this$0 = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells tryLock this call is a resumption, so it reuses this
        // object and continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because tryLock reads its saved state from this object on
        // resumption.
        return this.this$0.tryLock(null, this);
    }
}
