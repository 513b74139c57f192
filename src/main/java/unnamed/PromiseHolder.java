/*
 * Pairs a promise with mutable slots for its resolved and rejected values, both null until
 * assigned.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class PromiseHolder<D, R, P> {

    public final Promise<D, R, P> promise;
    public D resolvedValue;
    public R rejectedValue;

    public PromiseHolder(Promise<D, R, P> promise) {
        this.promise = promise;
    }
}
