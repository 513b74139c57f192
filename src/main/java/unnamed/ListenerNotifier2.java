/*
 * Runnable that calls onChanged on each listener in list order with owner.previous, which is read
 * again before each call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListenerNotifier2 implements Runnable {
    public final List listeners;
    public final Component owner;

    public ListenerNotifier2(List listeners, Component owner) {
        this.listeners = listeners;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged(owner.previous);
        }
    }
}
