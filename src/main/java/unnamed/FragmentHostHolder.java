/*
 * Holds a FragmentActivity's host callbacks so runPendingOperations can forward one call through
 * their h member.
 */
package unnamed;

public final class FragmentHostHolder {
   public final androidx.fragment.app.FragmentActivity.HostCallbacks callbacks;

   public FragmentHostHolder(androidx.fragment.app.FragmentActivity.HostCallbacks callbacks) {
      this.callbacks = callbacks;
   }

   public final void runPendingOperations() {
      this.callbacks.h.P();
   }
}
