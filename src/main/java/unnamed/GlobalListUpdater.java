/*
 * Reassigns the registry's listeners to CollectionOps.minus of the current list and this updater,
 * holding the registry lock so concurrent reassignments don't interleave.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class GlobalListUpdater {
    public final Function2 updater;
    public final void applyUpdate() {
        Function2 updater = this.updater;
        synchronized (GlobalListenerRegistry.lock) {
            GlobalListenerRegistry.listeners = CollectionOps.minus((Iterable) GlobalListenerRegistry.listeners, updater);
        }
    }
    public GlobalListUpdater(Function2 updater) {
        this.updater = updater;
    }
}
