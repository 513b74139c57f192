/*
 * Maps one params value of type D to a Promise with three type parameters.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface PromiseFactory<D, D_OUT, F_OUT, P_OUT> {
   Promise<D_OUT, F_OUT, P_OUT> startDeferred(D params);
}
