/*
 * Exposes the registry's current listener entries as a set of home URLs.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TopModeHomeUrlsProvider {

    public final ListenerRegistry7 topModeHomeUrlsBL;

    public TopModeHomeUrlsProvider(ListenerRegistry7 topModeHomeUrlsBL) {
        Intrinsics.checkNotNullParameter(topModeHomeUrlsBL, "topModeHomeUrlsBL");
        this.topModeHomeUrlsBL = topModeHomeUrlsBL;
    }

    public final Set<String> getTopModeHomeUrls() {
        Set set;
        ListenerRegistry7 listenerRegistry7 = this.topModeHomeUrlsBL;
        // The copy is taken under the registry lock. Callers get a snapshot that later
        // registrations don't change, and they can iterate it without locking.
        synchronized (listenerRegistry7.lock) {
        	set = kotlin.collections.CollectionsKt.toSet(listenerRegistry7.listeners);
        }

        return set;
    }
}
