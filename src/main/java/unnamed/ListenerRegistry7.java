/*
 * Pairs an insertion-ordered set with a separate lock object, so that code elsewhere can register
 * and walk entries under one shared monitor.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry7 {
    /**
     * A raw LinkedHashSet: adding an entry twice keeps one copy, and iteration follows first
     * insertion order.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    /**
     * A private object used only as a monitor; nothing in this class synchronizes on it or touches
     * the set.
     */
    public final Object lock = new Object();
}
