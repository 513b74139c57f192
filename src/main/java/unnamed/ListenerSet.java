/*
 * Calls reset on every listener held in a copy-on-write set, so listeners may be added or removed
 * while notifyListeners runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

   public final void notifyListeners() {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ((Resettable)iterator.next()).reset();
      }

   }
}
