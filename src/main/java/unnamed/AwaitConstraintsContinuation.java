/*
 * Continuation object for the suspending call awaitConstraintsNotMet; resuming it runs that
 * function again with this object passed as its state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@cu1(c = "androidx.work.impl.workers.ConstraintTrackingWorkerKt", f = "ConstraintTrackingWorker.kt", l = 160, m = "awaitConstraintsNotMet")
public final class AwaitConstraintsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public AwaitConstraintsContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters the function with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorkerKt.awaitConstraintsNotMet(null, null, this);
    }
}
