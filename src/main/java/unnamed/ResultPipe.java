package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Turns the result of a promise into the next promise of the chain.
 */
public interface ResultPipe<D, D_OUT, F_OUT, P_OUT> {
    Promise<D_OUT, F_OUT, P_OUT> pipeDone(D result);
}
