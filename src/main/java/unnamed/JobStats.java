/*
 * Tracks a running count and a per-publisher count map, which decrementRecent lowers together;
 * enter, exit and pollWait change no state.
 */
package unnamed;

import java.util.HashMap;

public final class JobStats {
   public int count;
   public final HashMap counts = new HashMap<>();

   public final void enter() {
      synchronized (this) {
         synchronized (this) {}
      }
   }

   public final synchronized void pollWait(long elapsed) {}

   public final void exit() {
      synchronized (this) {
         synchronized (this) {}
      }
   }

   public final synchronized void decrementRecent(long enqueuedAt, String publisher) {
      // Only an enqueuedAt of 1500 or less, and only while count is above zero, takes one off.
      if (enqueuedAt <= 1500L) {
         int count = this.count;
         if (count > 0) {
            count--;
            this.count = count;
            if (publisher != null) {
               // The publisher must already have an entry in counts, or the unboxing throws.
               Integer decremented = ((Integer) counts.get(publisher)).intValue() - 1;
               counts.put(publisher, decremented);
            }
         }
      }
   }
}
