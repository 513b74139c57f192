package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseChainsKotlinKt;

import kotlin.jvm.functions.Function1;

/**
 * Retries a failed promise up to depth total attempts, counting the one that just failed.
 */
public final class ChainedPromiseHandler implements Function1 {
    public final LoginFlowCoordinator coordinator;
    public final int depth;
    public final PromiseSource factory;

    public ChainedPromiseHandler(LoginFlowCoordinator loginFlowCoordinator, int i, PromiseSource promiseSupplier) {
        this.coordinator = loginFlowCoordinator;
        this.depth = i;
        this.factory = promiseSupplier;
    }

    @Override
    public final Object invoke(Object o) {
        ErrorPayload errorPayload = (ErrorPayload) o;
        // With depth 3 the first failure gives 2 and retries, the next gives 1 and retries, the
        // third gives 0 and rejects.
        int i = this.depth - 1;
        // Retries while the error is retryable and attempts remain; otherwise rejects with the error.
        if (!(errorPayload instanceof RetryableError) || i <= 0) {
            Deferred2 deferred = this.coordinator.deferredFactory.create();
            deferred.reject(errorPayload);
            return deferred;
        }
        PromiseSource promiseSupplier = this.factory;
        // Each retry builds a fresh promise from the supplier and chains a handler with one fewer
        // attempt.
        return pipeFailure(promiseSupplier.getPromise(), new ChainedPromiseHandler(this.coordinator, i, promiseSupplier));
    }

    /**
     * The promise returned settles as promise does on a resolve; a failure goes to handler, and
     * the promise it returns settles the result.
     */
    public static Promise pipeFailure(Promise promise, ChainedPromiseHandler handler) {
        return PromiseChainsKotlinKt.pipe(promise, ExecutionContext.DIRECT, value -> {
            Deferred2 resolved = handler.coordinator.deferredFactory.create();
            resolved.resolve(value);
            return resolved;
        }, handler);
    }
}
