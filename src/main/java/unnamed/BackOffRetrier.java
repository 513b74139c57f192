package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackOffRetrier {

    public final JobExecutor jobDispatcher;
    public final DeferredFactory deferredFactory;

    public BackOffRetrier(JobExecutor jobDispatcher, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.jobDispatcher = jobDispatcher;
        this.deferredFactory = deferredFactory;
    }

    /**
     * Retries the same action on a given Promise using an exponential back off policy.
     *
     * @param createPromise the function that builds the promise that is going to be retried
     *                      when failing.
     * @param shouldRetry a predicate that allows to check whether this result
     *                    should be retried or not.
     * @param maxRetries the maximum number of times to retry this.
     */
    public final <R, F> Promise<R, F, Void> retryWithBackOff(
            ResultWrapper<? extends F, ? extends R> result,
            int attempts,
            Function1<? super Integer, ? extends Promise<R, F, Void>> createPromise,
            Function1<? super ResultWrapper<? extends F, ? extends R>, Boolean> shouldRetry,
            Integer maxRetries) {
        // A null maxRetries means 7, so attempts 0 through 6 may still retry.
        int resolvedMaxRetries = maxRetries != null ? maxRetries.intValue() : 7;

        // Once attempts reaches the limit, the last result is passed on as it is, whatever
        // shouldRetry says.
        if (attempts >= resolvedMaxRetries) {
            // Only return this result if we don't want to retry anymore.
            Deferred2 fromErrorRes3;
            // An error result becomes a rejected deferred and a value becomes a resolved one; any
            // other ResultWrapper subtype throws.
            if (result instanceof ResultWrapper.ResultError) {
                Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
                Object errorValue = ((ResultWrapper.ResultError) result).error;
                Deferred2 deferred = deferredFactory.createDeferred();
                deferred.reject(errorValue);
                fromErrorRes3 = deferred;
            } else if (result instanceof ResultWrapper.ResultValue) {
                Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
                Object value = ((ResultWrapper.ResultValue) result).value;
                Deferred2 deferred = deferredFactory.createDeferred();
                deferred.resolve(value);
                fromErrorRes3 = deferred;
            } else {
                throw new UnexpectedStateException();
            }
            return fromErrorRes3;
        } else if (shouldRetry.invoke(result).booleanValue()) {
            // Delays are 200 ms for retries 1 to 3, then 2^(attempts-3) seconds: attempts 3 gives
            // 1000 ms, attempts 4 gives 2000 ms, attempts 6 gives 8000 ms.
            int retryAttempts = attempts + 1;
            long delayMillis = 1 <= retryAttempts && retryAttempts < 4 ? 200L
                    : (long) (int) Math.pow(2.0, attempts - 3) * 1000;

            // The delay comes from scheduling a no-op job, so no thread sleeps while waiting.
            JobConfig jobConfig = JobConfig.computing
                    .setDelay(delayMillis).owner;
            jobConfig.tag = "BackOffJobDispatcherExecution";

            Promise promise = this.jobDispatcher.submit(jobConfig,
                    new NoOpRunnable());

            // When the delay job completes, BackOffRetryStep runs the next attempt with the
            // incremented count and the same limits.
            return PromiseExtensions.pipe(promise,
                    ExecutionContext.DIRECT,
                    new BackOffRetryStep(this, retryAttempts, createPromise, shouldRetry, maxRetries),
                    null);
        }
        // Finally, if we didn't reach the max retries and we shouldn't retry, just
        // return the result.
        Deferred2 fromRes3;
        if (result instanceof ResultWrapper.ResultError) {
            Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
            Object errorValue = ((ResultWrapper.ResultError) result).error;
            Deferred2 deferred = deferredFactory.createDeferred();
            deferred.reject(errorValue);
            fromRes3 = deferred;
        } else if (result instanceof ResultWrapper.ResultValue) {
            Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
            Object value = ((ResultWrapper.ResultValue) result).value;
            Deferred2 deferred = deferredFactory.createDeferred();
            deferred.resolve(value);
            fromRes3 = deferred;
        } else {
            throw new UnexpectedStateException();
        }
        return fromRes3;
    }

}
