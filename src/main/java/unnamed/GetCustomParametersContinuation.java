/*
 * Coroutine continuation that holds the suspended state of syncMessages for a RepositoryHolder2:
 * the last result, the label, and a cached ReceivedTrackingInfo.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* compiled from: MedalliaUseCases.kt */
@CoroutineDebugInfo(c = "com.elrefen.medallia.domain.GetCustomParametersForTrackingInfo", f = "MedalliaUseCases.kt", l = { 79, 81 }, m = "invoke$suspendImpl")
public final class GetCustomParametersContinuation extends ContinuationImpl {
    public final RepositoryHolder2 useCase;
    public RepositoryHolder2 useCaseRef;
    public ReceivedTrackingInfo cachedParams;
    public Object result;
    public int label;

    public GetCustomParametersContinuation(RepositoryHolder2 useCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before syncMessages is re-entered with this same
        // continuation, which marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return RepositoryHolder2.syncMessages(this.useCase, null, this);
    }
}
