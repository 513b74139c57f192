/*
 * Suspend-state holder for StateFlowHolder.collectSuspendImpl. On resume it stores the incoming
 * result, sets the resumed marker and calls that method again with itself, passing null for the
 * collector. The flow is fixed at construction.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

@ContinuationDebugInfo(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {387, 394, 397}, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation<T> extends ContinuationImpl {
    public final StateFlowHolder<T> flow;
    // None of these fields is set in this class; they carry values between suspensions of the
    // collect call.
    public FlowCollector collector;
    public CoroutineJob cursor;
    public StateFlowHolder sharedFlowState;
    public SlotState slotState;
    public int stateBits;
    public Object result;


    public SharedFlowCollectContinuation(StateFlowHolder<T> sharedFlowImpl, Continuation<? super SharedFlowCollectContinuation> continuation2) {
        super(continuation2);
        this.flow = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.stateBits |= Integer.MIN_VALUE;
        return StateFlowHolder.collectSuspendImpl(this.flow, null, this);
    }
}
