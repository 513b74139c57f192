/*
 * Resumes a waiting continuation with a success wrapping the callback's value; a value that is not
 * a ResultPayload throws ClassCastException before resuming.
 */
package unnamed;

public final class ContinuationResumer2<D> implements ResultCallback {
    public final ContinuationHandle $continuation;

    public ContinuationResumer2(ContinuationHandle continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(Object obj) {
        Result3.Success success = new Result3.Success<>((ResultPayload) obj);
        this.$continuation.resumeWith(success);
    }
}
