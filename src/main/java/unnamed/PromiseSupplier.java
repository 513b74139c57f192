/*
 * Chain step that ignores its Unit input and starts an unlock request on the owning
 * PinUnlockManager, returning that request's Promise; force is fixed when the step is created.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Promise;

public final class PromiseSupplier implements PromiseCallback, PromiseFilter {
    public final PinUnlockManager owner;
    public final boolean force;

    public PromiseSupplier(final PinUnlockManager owner, final boolean force) {
        this.owner = owner;
        this.force = force;
    }

    @Override
    public final Promise apply(final Object o) {
        Unit unit = (Unit) o;
        return this.owner.requestUnlockAsync(this.force);
    }
}
