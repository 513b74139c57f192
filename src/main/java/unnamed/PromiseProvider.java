/*
 * Supplies a promise that either completes with Unit or fails with a session renewal error.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Promise;

public interface PromiseProvider {
    Promise<Unit, RenewSessionError, Unit> getPromise();
}
