/*
 * Function that wraps each received value as a result value and hands it to the back-off retrier,
 * with the stored mode, callbacks and tag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RequestInvoker implements Function1 {
    public final Integer tag;
    public final BackOffRetrier target;
    public final int mode;
    public final Function1 onError;
    public final Function1 onSuccess;

    /**
     * Note the argument order: the first function is the success callback and the second is the
     * error callback.
     */
    public RequestInvoker(BackOffRetrier backOffRetrier, int i, Function1 function1, Function1 function12, Integer num) {
        this.target = backOffRetrier;
        this.mode = i;
        this.onSuccess = function1;
        this.onError = function12;
        this.tag = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.target.retryWithBackOff(new ResultWrapper.ResultValue(obj), this.mode, this.onSuccess, this.onError, this.tag);
    }
}
