/*
 * Holds one listener and renders it as WaiterEB(listener) in toString, using the listener's own
 * toString.
 */
package unnamed;

public final class WaiterEbWrapper {
   public final ItemUpdateListener waiter;

   public WaiterEbWrapper(ItemUpdateListener waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ")";
   }
}
