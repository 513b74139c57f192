/*
 * Listens for lifecycle state changes and does nothing on start or stop; on destroy it removes its
 * lifecycle from the registry's observers, so the registry stops holding that lifecycle once it
 * ends.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRegistration implements LifecycleStateListener {
   public final ObserverRegistry registry;
   public final Lifecycle lifecycle;

   public LifecycleRegistration(ObserverRegistry registry, androidx.lifecycle.LifecycleRegistry lifecycle) {
      this.registry = registry;
      this.lifecycle = lifecycle;
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }

   @Override
   public void onDestroy() {
      this.registry.observers.remove(this.lifecycle);
   }
}
