package unnamed;

import com.elrefen.deferred.Promise;

/**
 * The role of ResetContinuation that nothing builds (a PromiseSource's fetch-next step; only
 * PinUnlockManager constructs ResetContinuation), kept apart here so that the used roles compile.
 * Left out of the build: SuccessHandler and PromiseSource.delegate are not in the tree.
 */
public final class ResetContinuationRoles implements SuccessHandler {
    public final Object receiver;

    public ResetContinuationRoles(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Promise fetchNext(Object result) {
        PromiseSource source = (PromiseSource) this.receiver;
        ResultWrapper.ResultValue value = (ResultWrapper.ResultValue) result;
        // The incoming result is ignored; the delegate always fetches anew.
        return source.delegate.fetch();
    }
}
