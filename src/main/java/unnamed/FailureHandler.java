package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Turns the failure of a promise into the next promise of the chain, which may recover from it.
 */
public interface FailureHandler<F, D_OUT, F_OUT, P_OUT> {
    Promise<D_OUT, F_OUT, P_OUT> handle(F failure);
}
