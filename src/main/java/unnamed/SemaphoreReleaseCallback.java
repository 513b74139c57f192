/*
 * Callback that takes a Promise.State and two values. Whatever it receives, it releases
 * Integer.MAX_VALUE permits on the owner's semaphore.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class SemaphoreReleaseCallback implements com.elrefen.deferred.d {
    public final SemaphoreGate owner;

    public SemaphoreReleaseCallback(SemaphoreGate owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Promise.State state, Object obj, Object obj2) {
        this.owner.semaphore.release(Integer.MAX_VALUE);
    }
}
