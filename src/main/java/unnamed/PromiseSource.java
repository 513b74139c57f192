/*
 * Supplies a Promise object to callers on request.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface PromiseSource<R> {
    Promise getPromise();
}
