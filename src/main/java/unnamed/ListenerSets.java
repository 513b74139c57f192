/*
 * Two insertion-ordered sets that ignore duplicates, one for listeners and one for pending
 * listeners.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerSets {
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final LinkedHashSet pendingListeners = new LinkedHashSet();
}
