package unnamed;

import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseExtensions;

import kotlin.jvm.functions.Function1;

/**
 * Runs once the back-off delay is over: starts the attempt with the given count and passes its
 * value or failure back to the retrier, with the same predicate and limit.
 */
public final class BackOffRetryStep implements Function1 {
    public final BackOffRetrier retrier;
    public final int attempts;
    public final Function1 createPromise;
    public final Function1 shouldRetry;
    public final Integer maxRetries;

    public BackOffRetryStep(BackOffRetrier retrier, int attempts, Function1 createPromise, Function1 shouldRetry, Integer maxRetries) {
        this.retrier = retrier;
        this.attempts = attempts;
        this.createPromise = createPromise;
        this.shouldRetry = shouldRetry;
        this.maxRetries = maxRetries;
    }

    @Override
    public final Object invoke(Object delayResult) {
        Promise attempt = (Promise) this.createPromise.invoke(this.attempts);
        return PromiseExtensions.pipe(attempt, ExecutionContext.DIRECT,
                new RequestInvoker(this.retrier, this.attempts, this.createPromise, this.shouldRetry, this.maxRetries),
                new RetryFailHandler(this.retrier, this.attempts, this.createPromise, this.shouldRetry, this.maxRetries));
    }
}
