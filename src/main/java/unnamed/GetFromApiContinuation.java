/*
 * Coroutine continuation for the repository's suspending getFromApi, storing the resumed result
 * and re-entering getFromApi with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetFromApiContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionsRepository repository;

    public GetFromApiContinuation(SubscriptionsRepository subscriptionsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = subscriptionsRepository;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit marks this as a resumption, the convention the suspending function
        // uses to tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFromApi(this);
    }
}
