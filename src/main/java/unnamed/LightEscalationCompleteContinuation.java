/*
 * Coroutine continuation that re-enters the repository's suspending complete call after a
 * suspension, storing the incoming result before doing so.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.messenger.lightescalation.data.LightEscalationRepository", f = "LightEscalationRepository.kt", l = 34, m = "complete")
public final class LightEscalationCompleteContinuation extends ContinuationImpl {
    public int continuationState;
    public final LightEscalationRepository repository;
    public Object result;

    public LightEscalationCompleteContinuation(LightEscalationRepository lightEscalationrepository, ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.repository = lightEscalationrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower state bits intact; for
        // example, state 1 becomes 0x80000001.
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.complete(null, null, this);
    }
}
