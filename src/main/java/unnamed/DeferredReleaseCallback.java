/*
 * Callback that, given Unit, marks the owning InAppMessageSyncer ready, releases its sync
 * semaphore, then resolves the held DeferredValue with Unit and returns Unit.
 */
package unnamed;

import com.elrefen.deferred.DeferredValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredReleaseCallback implements Function1 {
    public final InAppMessageSyncer owner;
    public final DeferredValue deferred;

    public DeferredReleaseCallback(InAppMessageSyncer owner, DeferredValue deferred) {
        this.owner = owner;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object deferred) {
        InAppMessageSyncer owner = this.owner;
        DeferredValue deferredIn = this.deferred;
        Intrinsics.checkNotNullParameter((kotlin.Unit) deferred, "it");
        // ready is set before the release, so a thread acquiring the semaphore afterwards sees it.
        owner.ready = true;
        owner.syncSemaphore.release();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deferredIn.resolve(unit);
        return unit;
    }
}
