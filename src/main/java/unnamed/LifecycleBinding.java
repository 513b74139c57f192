/*
 * Ties a coroutine job to an Android lifecycle. start registers this binding as an observer and
 * stop unregisters it. While it is registered, destruction of the lifecycle's owner cancels the
 * job.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding implements LifecycleBoundTask {
   public final Lifecycle lifecycle;
   public final CoroutineJob callback;

   public LifecycleBinding(Lifecycle lifecycle, CoroutineJob callback) {
      this.lifecycle = lifecycle;
      this.callback = callback;
   }

   @Override
   public final void start() {
      this.lifecycle.addObserver(this);
   }

   @Override
   public final void stop() {
      this.lifecycle.removeObserver(this);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      // The job is cancelled with no cause. After stop has removed the observer, the lifecycle no
      // longer calls this method.
      this.callback.cancelWith(null);
   }
}
