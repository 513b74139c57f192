/*
 * Runs API requests through an ActionExecutor and returns the outcome as a promise, a suspending
 * call or a blocking result. requestWithRetry is the core: it starts attempt 0 and, if the
 * configuration has a retryWhile predicate, pipes the promise through handlers that may run
 * further attempts via the back-off retrier. requestPromise and requestSync wrap one request model
 * into that path, and requestSuspend runs a block on the stored dispatcher. The constructor
 * registers this runner on its request source so the executor can call back into it.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.elrefen.deferred.Promise;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetryingRequestRunner {
    public RequestHandlers.RetryHandler cachedRetryHandler;
    public RequestHandlers.ErrorHandler cachedErrorHandler;
    public final BackOffRetrier retryScheduler;
    public final ActionExecutor requestSource;
    public final RequestLogger executionReporter;
    public final JobExecutor retryPolicy;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public RetryingRequestRunner(ActionExecutor requestSource, JobExecutor retryPolicy, BackOffRetrier retryScheduler, RequestLogger executionReporter, CoroutineDispatcherHolder requestExecutorProvider, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        this.requestSource = requestSource;
        this.retryPolicy = retryPolicy;
        this.retryScheduler = retryScheduler;
        this.executionReporter = executionReporter;
        this.dispatcher = dispatcher;
        requestSource.runner = this;
    }

    /**
     * i is a mask of defaulted arguments: if bit 2 is set, call is discarded and the result
     * handler gets no callback. The request is logged when loggable, and ExecuteJob runs before
     * sending. The connection's promise then settles into ResultDispatcher through the DIRECT
     * context.
     */
    public static void execute(RetryingRequestRunner retryingRequestRunner, RequestModel coordinate, ProcessResultCallback call, int i) {
        if ((i & 2) != 0) {
            call = null;
        }
        if (coordinate.isLoggable()) {
            retryingRequestRunner.executionReporter.log(ApiRequestFormatter.toLogString(coordinate));
        }

        ActionExecutor rxRequestRunner = retryingRequestRunner.requestSource;
        ValueHolder3 valueHolder3 = new ValueHolder3((ResultCallback) call);
        new ExecuteJob(rxRequestRunner, coordinate).invoke();

        ResultDispatcher res = new ResultDispatcher(rxRequestRunner, coordinate, valueHolder3);

        Promise res3 = rxRequestRunner.connection.sendPromiseRequest(coordinate);
        PromiseResultHandler handler = new PromiseResultHandler(res);
        java.util.concurrent.Executor chain = com.elrefen.deferred.ExecutionContext.DIRECT;

        com.elrefen.deferred.PromiseChainsKotlinKt.then(res3, chain, (state, value, error) -> { handler.invoke(state, value, error); return kotlin.Unit.INSTANCE; });
    }

    /**
     * With a null configuration or no retryWhile, the first promise is returned as is and
     * maxRetries is ignored. Otherwise both the success and the failure of attempt 0 pass through
     * retry handlers that share jobLauncher, so any further attempt is built by the same request
     * function.
     */
    public final <R> Promise<R, ErrorPayload, Void> requestWithRetry(Function1<? super Integer, ? extends RequestModel<R>> request, RequestConfiguration<R> requestConfiguration) {
        JobLauncher jobLauncher = new JobLauncher(request, this, requestConfiguration);
        Function1 retryWhile = requestConfiguration != null ? requestConfiguration.retryWhile : null;
        Promise res2 = (Promise) jobLauncher.invoke(0);
        if (retryWhile != null) {
            Integer maxRetries = requestConfiguration.maxRetries;
            Intrinsics.checkNotNullParameter(retryWhile, "retryWhile");
            RequestInvoker requestInvoker = new RequestInvoker(this.retryScheduler, 0, jobLauncher, retryWhile, maxRetries);
            RetryFailHandler failHandler = new RetryFailHandler(this.retryScheduler, 0, jobLauncher, retryWhile, maxRetries);
            java.util.concurrent.Executor chain = com.elrefen.deferred.ExecutionContext.DIRECT;

            res2 = com.elrefen.deferred.PromiseExtensions.pipe(res2, chain, requestInvoker, failHandler);
        }
        return res2;
    }

    public final <R> Object requestSuspend(RequestModel<R> apiCall, RequestConfiguration<R> requestConfiguration, Continuation<? super ResultWrapper<? extends ErrorPayload, ? extends R>> continuation) {
        SuspendRequestBlock block = new SuspendRequestBlock(this, apiCall, null, requestConfiguration);
        // withContext returns either the block's result or the coroutine suspension marker, as any
        // suspending call seen from Java does.
        Object res = kotlinx.coroutines.BuildersKt.withContext(dispatcher, block, continuation);
        return res;
    }

    public final <R> Promise<R, ErrorPayload, kotlin.Unit> requestPromise(RequestModel<R> apiCall, RequestConfiguration<R> requestConfiguration) {
        // The model is wrapped as the attempt function that requestWithRetry expects. mapProgress
        // then turns the progress type into Unit through ProgressCallback.
        LoginRequestOperation loginRequestOperation = new LoginRequestOperation(apiCall, 0);
        Promise promise = requestWithRetry(loginRequestOperation, requestConfiguration);
        java.util.concurrent.Executor chain = com.elrefen.deferred.ExecutionContext.DIRECT;

        Promise res = com.elrefen.deferred.PromiseChainsKotlinKt.mapProgress(promise, chain, new ProgressCallback(0));
        return res;
    }

    @DeprecatedMarker
    public final <R> ResultWrapper<ErrorPayload, R> requestSync(RequestModel<R> apiCall, RequestConfiguration<R> requestConfiguration) {
        // A null configuration is replaced with a default one. Its retryWhile, maxRetries and
        // ignoreRestrictions are then copied into a new configuration for the request.
        if (requestConfiguration == null) {
            requestConfiguration = new RequestConfiguration<>(null, null, false, 15);
        }
        final Function1 function1 = requestConfiguration.retryWhile;
        final Integer num = requestConfiguration.maxRetries;
        final boolean z = requestConfiguration.ignoreRestrictions;
        LoginRequestOperation loginRequestOperation = new LoginRequestOperation(apiCall, 0);

        RequestConfiguration requestConfiguration2 = new RequestConfiguration<>(function1, num, z, true);
        Promise res = requestWithRetry(loginRequestOperation, requestConfiguration2);

        final PromiseHolder syncValue = new PromiseHolder<>(res);

        if (res != null) {
            // Blocks the calling thread until the promise settles, bounded by a 30000 timeout. An
            // interrupt ends the wait early, and the thread's interrupt flag is set again so
            // callers can see it.
            try {
                ((com.elrefen.deferred.Deferred) res).waitSafely(30000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Added after the wait: the wait ends as the promise settles, before the callbacks it
            // then runs have stored the outcome; on the settled promise they run at once, here.
            res.pipeFail(new HolderCallback(syncValue, 1));
            res.done(new ResolveCallback(syncValue));
        }
        // Whatever promise the holder keeps in promise after those callbacks is awaited and read
        // the same way.
        Promise promisePipePromise = syncValue.promise;

        if (promisePipePromise != null) {
            try {
                ((com.elrefen.deferred.Deferred) promisePipePromise).waitSafely(30000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            promisePipePromise.pipeFail(new HolderCallback(syncValue, 1));
            promisePipePromise.done(new ResolveCallback(syncValue));
        }

        // A non-null resolved value becomes ResultValue. Otherwise the result is ResultError
        // carrying the rejected payload, or UnknownApiError.Instance when none was stored; a value
        // that resolved to null therefore also ends up as an error.
        Optional opConstructed = Optional.ofNullable(syncValue.resolvedValue);
        Optional optionalCase;
        if (!opConstructed.isPresent()) {
            optionalCase = Optional.EMPTY;
        } else {
            Object resolvedValue = opConstructed.value;
            optionalCase = Optional.ofNullable(new ResultWrapper.ResultValue<>(resolvedValue));
        }

        ErrorPayload rejectedErrorPayload = (ErrorPayload) syncValue.rejectedValue;
        ErrorPayload errorPayload = rejectedErrorPayload == null ? UnknownApiError.Instance : rejectedErrorPayload;
        Object resultErrorCase = new ResultWrapper.ResultError<>(errorPayload);
        Object nonNullResolvedValue = optionalCase.value;
        return (ResultWrapper) (nonNullResolvedValue != null ? nonNullResolvedValue : resultErrorCase);
    }

    /**
     * The callback for execute's outcome; execute casts its call argument to this type when
     * storing it in the ValueHolder3.
     */
    public interface ResultCallback<R> {
        void onComplete(ResultWrapper<? extends ErrorPayload, ? extends R> result);
    }
}
