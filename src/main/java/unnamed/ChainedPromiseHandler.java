package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

/**
 * Retries a failed promise up to depth total attempts, counting the one that just failed.
 */
public final class ChainedPromiseHandler implements FailurePipe {
    public final LoginFlowCoordinator coordinator;
    public final int depth;
    public final PromiseSource factory;

    public ChainedPromiseHandler(LoginFlowCoordinator loginFlowCoordinator, int i, PromiseSource promiseSupplier) {
        this.coordinator = loginFlowCoordinator;
        this.depth = i;
        this.factory = promiseSupplier;
    }

    @Override
    public final Promise pipe(Object o) {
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
        return promiseSupplier.getPromise().pipeFailure(new ChainedPromiseHandler(this.coordinator, i, promiseSupplier));
    }
}
