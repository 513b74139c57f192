package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands each failure of an attempt to the back-off retrier, wrapped as an error result, with the
 * stored attempt count, request factory, retry predicate and retry limit.
 */
public final class RetryFailHandler implements Function1 {
    public final BackOffRetrier target;
    public final int attempts;
    public final Function1 createPromise;
    public final Function1 shouldRetry;
    public final Integer maxRetries;

    public RetryFailHandler(BackOffRetrier backOffRetrier, int attempts, Function1 createPromise, Function1 shouldRetry, Integer maxRetries) {
        this.target = backOffRetrier;
        this.attempts = attempts;
        this.createPromise = createPromise;
        this.shouldRetry = shouldRetry;
        this.maxRetries = maxRetries;
    }

    @Override
    public final Object invoke(Object error) {
        return this.target.retryWithBackOff(new ResultWrapper.ResultError(error), this.attempts, this.createPromise, this.shouldRetry, this.maxRetries);
    }
}
