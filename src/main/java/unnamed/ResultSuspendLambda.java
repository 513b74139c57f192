/*
 * Rethrows a failed result through CoroutineUtils.throwOnFailure, and otherwise returns the result
 * unchanged as the suspend body's value.
 */
package unnamed;

public final class ResultSuspendLambda extends RestrictedSuspendBase {
    public ResultSuspendLambda(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        return obj;
    }
}
